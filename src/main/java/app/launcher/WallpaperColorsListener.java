/*
 * Passes wallpaper color changes to the theme manager, but only when the change includes the
 * system wallpaper.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperThemeManager themeManager;

    public WallpaperColorsListener(WallpaperThemeManager themeManager) {
        this.themeManager = themeManager;
    }

    @Override
    public final void onColorsChanged(WallpaperColors colors, int which) {
        WallpaperThemeManager manager = this.themeManager;
        // Bit 1 is WallpaperManager.FLAG_SYSTEM. A lock-screen-only change (which == 2) is
        // ignored, while which == 3 still updates.
        if ((which & 1) == 1) {
            WallpaperThemeManager.updateTheme(manager, true, false, colors, 2);
        }
    }
}
