package app.launcher;

import android.app.WallpaperManager;

public final class WallpaperIdResolver {
    private WallpaperIdResolver() {
    }

    /** Id of the current home-screen wallpaper; changes whenever the wallpaper is set. */
    public static int resolve(WallpaperManager manager) {
        return manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
    }
}
