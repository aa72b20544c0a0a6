/*
 * Bundles what package changes are processed with: the monitor's LauncherApps, a shortcut store
 * and three task dependency holders. The static factory builds them all from container services,
 * and they share one scope, marker and database. startAppDetailsActivity passes straight through
 * to LauncherApps.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import core.Logging;
import dralalio.launcher.savesystem.Database;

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

    /** The handlers of monitor's package changes, made from the services that the container hands. */
    public static PackageChangeHandlers of(LauncherAppsMonitor monitor, AppScope scope, EmptyMarker marker, Database database,
            UserProfileManager userProfileManager, Builder builder, PackageManager packageManager, SharedPreferences preferences,
            Formatter formatter) {
        // The scope is cast to TaskScope for the three task holders, so it must also implement
        // TaskScope or this throws ClassCastException. The store is an AddedApps built over the
        // full action dependencies, logged through Logging.INSTANCE.
        return new PackageChangeHandlers(monitor.launcherApps,
                new AddedApps(new ActionDependencies(monitor, scope, marker, database, userProfileManager, Logging.INSTANCE, builder,
                        packageManager, preferences)),
                new UsageTaskDependencies((TaskScope) scope, marker, database, formatter),
                new RemovalTaskDependencies((TaskScope) scope, marker, database, formatter),
                new RowKeysTaskDependencies((TaskScope) scope, marker, database));
    }

    /**
     * Opens the system details page of component for user; sourceBounds and options reach
     * LauncherApps unchanged.
     */
    public final void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle options) {
        this.launcherApps.startAppDetailsActivity(component, user, sourceBounds, options);
    }
}
