/*
 * Bundles ten services into one object whose public final fields are set once by the constructor
 * and never reassigned; it holds no logic, so users read the fields directly.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class LauncherState {
    public final AppScope appScope;
    public final Identity identity;
    public final AppList appList;
    public final HomeController homeController;
    public final ItemRegistry itemRegistry;
    public final Tagged2 tagged2;
    public final DatabaseHelper databaseHelper;
    public final BackupController backupController;
    public final AppListProvider appListProvider;
    public final SearchState searchState;

    /**
     * Arguments map one-to-one onto the same-named fields with no null check, so a null argument
     * is kept as null; adding a service means a new field, parameter and assignment.
     */
    public LauncherState(AppScope appScope, Identity identity, AppList appList, HomeController homeController, ItemRegistry itemRegistry, Tagged2 tagged2, DatabaseHelper databaseHelper, BackupController backupController, AppListProvider appListProvider, SearchState searchState) {
        this.appScope = appScope;
        this.identity = identity;
        this.appList = appList;
        this.homeController = homeController;
        this.itemRegistry = itemRegistry;
        this.tagged2 = tagged2;
        this.databaseHelper = databaseHelper;
        this.backupController = backupController;
        this.appListProvider = appListProvider;
        this.searchState = searchState;
    }
}
