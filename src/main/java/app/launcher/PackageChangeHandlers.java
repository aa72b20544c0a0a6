package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

/**
 * What {@link LauncherAppsMonitor} hands package changes to: the shortcut store and the dependencies
 * of the tasks it starts; it also opens an app's system details page.
 */
public final class PackageChangeHandlers {
    public final LauncherApps launcherApps;
    public final ShortcutStore store;
    public final UsageTaskDependencies dependencies;
    public final RemovalTaskDependencies holder;
    public final RowKeysTaskDependencies bookmarks;

    public PackageChangeHandlers(LauncherApps launcherApps, ShortcutStore store, UsageTaskDependencies dependencies,
            RemovalTaskDependencies holder, RowKeysTaskDependencies bookmarks) {
        this.launcherApps = launcherApps;
        this.store = store;
        this.dependencies = dependencies;
        this.holder = holder;
        this.bookmarks = bookmarks;
    }

    public final void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle options) {
        this.launcherApps.startAppDetailsActivity(component, user, sourceBounds, options);
    }
}
