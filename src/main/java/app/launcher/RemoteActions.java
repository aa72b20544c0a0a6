/*
 * Static pass-throughs that set and read whether a RemoteAction shows its icon by calling the
 * platform methods directly.
 */
package app.launcher;

import android.app.RemoteAction;

public abstract class RemoteActions {
    public static void setShouldShowIcon(RemoteAction remoteAction, boolean z) {
        remoteAction.setShouldShowIcon(z);
    }

    public static boolean getShouldShowIcon(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }
}
