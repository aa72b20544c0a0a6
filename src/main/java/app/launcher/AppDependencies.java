/*
 * Bundles five launcher collaborators into final fields that only the constructor sets, so they
 * can be passed around as a single value.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class AppDependencies {
    public final LauncherSettings settings;
    public final Database database;
    public final Analytics repository;
    public final Navigator navigator;
    public final EventLogger logger;

    public AppDependencies(LauncherSettings settings, Database database, Analytics repository, Navigator navigator, EventLogger logger) {
        this.settings = settings;
        this.database = database;
        this.repository = repository;
        this.navigator = navigator;
        this.logger = logger;
    }
}
