package app.launcher;

import android.os.Build;

/** Process-wide switches read by the Sesame shortcut sync and the FAB fling animation. */
public final class LauncherFlags {
    // Keep Sesame's shortcut list in step with package changes (needs the shortcut APIs)
    public static boolean snowVisible = Build.VERSION.SDK_INT >= 25;
    // Record FAB fling statistics (off in shipped builds)
    public static boolean recordFabFlings = false;

    private LauncherFlags() {
    }
}
