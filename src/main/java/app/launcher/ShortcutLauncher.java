/*
 * Starts an app shortcut through LauncherApps for the given package, id and user, passing no
 * options bundle; sourceBounds tells the system where the launch began.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.UserHandle;

public abstract class ShortcutLauncher {
    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId,
                                     Rect sourceBounds, UserHandle user) {
        launcherApps.startShortcut(packageName, shortcutId, sourceBounds, null, user);
    }
    public static void prepare(){

    }
}
