package app.launcher;

import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

/** Wallpaper calls of newer platforms (WallpaperManager colors listeners: Android 8.1). */
public final class WallpaperCompat {
    private WallpaperCompat() {
    }

    /** Registers the listener so that it is called on the main thread. */
    public static void addOnColorsChangedListener(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener) {
        manager.addOnColorsChangedListener(listener, new Handler(Looper.getMainLooper()));
    }
}
