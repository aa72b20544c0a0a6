package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

/** One app shortcut that the system returned, with the launcher service that draws its icon. */
public final class ShortcutDetails {
    public final LauncherApps launcherApps;
    public final ShortcutInfo info;

    public ShortcutDetails(LauncherApps launcherApps, ShortcutInfo info) {
        this.launcherApps = launcherApps;
        this.info = info;
    }

    /** The shortcut's icon at the given density; null where the system has none or refuses it. */
    public final Drawable getIcon(int density) {
        try {
            return this.launcherApps.getShortcutIconDrawable(this.info, density);
        } catch (SecurityException | IllegalStateException e) {
            return null;
        }
    }
}
