/*
 * Saves the icon-shape choice from a selection list. The constructor captures the current shape
 * and reshape flag, and invoke compares the new selection against them. Only changed values are
 * written, in one SharedPreferences edit, and a shape change also logs an analytics event. The
 * result is always VoidResult.INSTANCE.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class IconShapeSaver implements ScopedAction {
    public final int iconShape;
    public final boolean reshapeNonAdaptive;
    public final IconShapeType settings;

    public IconShapeSaver(
            final int iconShape,
            final boolean reshapeNonAdaptive,
            final IconShapeType settings) {
        this.iconShape = iconShape;
        this.reshapeNonAdaptive = reshapeNonAdaptive;
        this.settings = settings;
    }

    @Override
    public final Object invoke(final Object model, final Object value) {
        final AtAGlanceModel viewModel = ((AtAGlanceModel) model);
        final List iconShapes = ((List) value);
        // Integer.MIN_VALUE in the selection stands for the reshape-non-adaptive option, not for a shape
        final ArrayList filteredShapes = new ArrayList();
        for (final Object shape : iconShapes) {
            if (((Number) shape).intValue() == Integer.MIN_VALUE) {
                continue;
            }
            filteredShapes.add(shape);
        }
        // The shape is the first entry left after the marker is removed; for example, a selection
        // of [MIN_VALUE, 3] gives shape 3 with reshaping on.
        final int newIconShape = ((Number) ListUtils.first(filteredShapes)).intValue();
        final boolean newReshapeNonAdaptive = iconShapes.contains(Integer.MIN_VALUE);

        // When neither value changed, no editor is opened and nothing is written.
        if (iconShape != newIconShape || reshapeNonAdaptive != newReshapeNonAdaptive) {
            final IconShapeType prefs = settings;
            final SharedPreferences.Editor editor = prefs.preferences.edit();

            if (iconShape != newIconShape) {
                LazyFactory.logEvent(prefs.analytics, "icon_shape_changed");
                editor.putInt("dralalio.launcher.key.ICON_SHAPE", newIconShape);
            }

            if (reshapeNonAdaptive != newReshapeNonAdaptive) {
                editor.putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", newReshapeNonAdaptive);
            }

            // apply commits both keys together and writes them to disk asynchronously.
            editor.apply();
        }

        return VoidResult.INSTANCE;
    }

}
