package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * An icon update over the database in one mode: the app and shortcut icon caches it resets, and the
 * number of custom icons it changed.
 */
public final class IconRefreshJob {
    public final IconRefreshMode mode;
    public final Database database;
    public final Resettable updater;
    public final Resettable store;
    public int changes;

    public IconRefreshJob(IconRefreshMode mode, Database database, Resettable updater, Resettable store) {
        this.mode = mode;
        this.database = database;
        this.updater = updater;
        this.store = store;
    }
}
