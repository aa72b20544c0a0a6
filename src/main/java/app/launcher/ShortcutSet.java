/*
 * Holds the ten services that the dependency container hands in, as final fields set once in the
 * constructor; the class calls none of them itself and is passed on as a Storage.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class ShortcutSet implements Storage {
    public final Bootstrap bootstrap;
    public final AppScope appScope;
    public final DatabaseHelper databaseHelper;
    public final Images images;
    public final SearchIndex searchIndex;
    public final IconTheme iconTheme;
    public final ErrorReporter2 errorReporter2;
    public final WallpaperManager2 wallpaperManager2;
    public final BackupController backupController;
    public final PinManager pinManager;

    /**
     * Each argument is stored as given, without null checks, so a null passed here stays in its
     * field.
     */
    public ShortcutSet(Bootstrap bootstrap, AppScope appScope, DatabaseHelper databaseHelper, Images images, SearchIndex searchIndex, IconTheme iconTheme, ErrorReporter2 errorReporter2, WallpaperManager2 wallpaperManager2, BackupController backupController, PinManager pinManager) {
        this.bootstrap = bootstrap;
        this.appScope = appScope;
        this.databaseHelper = databaseHelper;
        this.images = images;
        this.searchIndex = searchIndex;
        this.iconTheme = iconTheme;
        this.errorReporter2 = errorReporter2;
        this.wallpaperManager2 = wallpaperManager2;
        this.backupController = backupController;
        this.pinManager = pinManager;
    }
}
