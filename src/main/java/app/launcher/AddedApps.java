package app.launcher;

import java.util.Set;

/**
 * What {@link LauncherAppsMonitor} hands the added packages to: their apps go into the database (the
 * AppDatabaseUpdater that {@link DialogActionHandler}'s kind 4 runs). It keeps nothing between changes.
 */
public final class AddedApps implements ShortcutStore {
    public final DialogActionHandler update;

    public AddedApps(ActionDependencies dependencies) {
        this.update = new DialogActionHandler(4, new DependencyHolder(dependencies));
    }

    @Override
    public void apply(Set componentKeys) {
        this.update.invoke(componentKeys);
    }

    @Override
    public void clear() {
    }
}
