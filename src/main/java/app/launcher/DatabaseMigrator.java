package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/** What the container builds under this name: the services it is handed. */
public final class DatabaseMigrator {
    public final Database database;
    public final CoroutineScope coroutineScope;
    public final Builder builder;
    public final LauncherSettings launcherSettings;
    public final UserProfileManager userProfileManager;
    public final EmptyMarker emptyMarker;

    public DatabaseMigrator(Database database, CoroutineScope coroutineScope, Builder builder, LauncherSettings launcherSettings, UserProfileManager userProfileManager, EmptyMarker emptyMarker) {
        this.database = database;
        this.coroutineScope = coroutineScope;
        this.builder = builder;
        this.launcherSettings = launcherSettings;
        this.userProfileManager = userProfileManager;
        this.emptyMarker = emptyMarker;
    }
}
