/*
 * Runs one of two actions chosen by caseId, using a target and mode fixed at construction. Case 0
 * stores a size derived from mode, a measured widget height range and screen density into a
 * request; any other caseId applies one new dark-text mode to a theme manager, saves it and may
 * refresh the home screen.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.theming.WallpaperThemeManager;
import launcher.DragDismissListener;

import java.util.List;
import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class DarkTextModeFunction implements SuspendFunction2 {
    public final int caseId;
    public final Object target;
    public final int mode;

    public DarkTextModeFunction(Object target, int mode, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object arg) {
        switch (caseId) {
            case 0: {
                WeatherWidget widget = (WeatherWidget) value;
                WorkSpec request = (WorkSpec) arg;
                DragDismissListener listener = (DragDismissListener) this.target;
                IntRange range = ((MeasureSource) listener.cardRepository).measure(widget).height;
                // Dividing by DisplayMetrics.density turns pixels into dp, e.g. a clamped 300 at
                // density 2.0 gives 150 before ErrorLogger.toDp.
                request.backoffPolicyCode = ErrorLogger.toDp(MathUtils.clamp(mode, range) / listener.host.getResources().getDisplayMetrics().density);
                return Unit.INSTANCE;
            }
            default: {
                AtAGlanceModel model = (AtAGlanceModel) value;
                List list = (List) arg;
                // Exactly one element is required; an empty or longer list throws before any state
                // changes.
                if (list.size() != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                WallpaperThemeManager manager = (WallpaperThemeManager) this.target;
                // Read before setDarkTextMode so the later comparison can see whether the flag
                // flipped.
                boolean wasDark = manager.isDarkText;
                int newMode = ((Number) CollectionUtils.first(list)).intValue();
                // Compares with the mode captured at construction, not the manager's current
                // value; an equal value skips the write.
                if (mode != newMode) {
                    manager.setDarkTextMode(newMode);
                    SharedPreferences prefs = manager.prefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("dralalio.launcher.key.DARK_TEXT_MODE", newMode);
                    editor.apply();
                    // Only notify when the effective dark-text state actually changed
                    if (wasDark != manager.isDarkText) {
                        ((ActivityLauncher2) manager.getHomeUpdater()).runInScope(manager.getScope());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
