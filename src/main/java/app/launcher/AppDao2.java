package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

/** The {@code App} table's DAO under the name {@code Database.getSurveyResponseDao()} gives; the queries are {@link IconQueryHelper}'s. */
public final class AppDao2 {
    public final Database_Impl database;
    /** The database under the name other callers read. */
    public final Database_Impl db;
    public final IconQueryHelper queries;
    public final DeleteAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;
    /** The data cleanup's statements on the notification history this getter also hands out: the notifications
     * posted before the bound time, then the channels no notification refers to any more. */
    public final StatementPool pointDao;
    public final StatementPool metaDao;

    public AppDao2(Database_Impl database) {
        this.database = database;
        this.db = database;
        this.queries = new IconQueryHelper(database);
        this.deleteAdapter = this.queries.deleteAdapter;
        this.insertAdapter = this.queries.insertAdapter;
        this.pointDao = new StatementPool(database, "DELETE FROM Notification WHERE post_time < (?)", 0);
        this.metaDao = new StatementPool(database,
                "DELETE FROM NotificationChannel WHERE internal_id NOT IN (SELECT channel_internal_id FROM Notification)", 0);
    }

    /** Deletes the App rows of the ids. */
    public final void deleteByIds(java.util.List<Integer> ids) {
        this.queries.deleteByIds(new java.util.ArrayList(ids));
    }

    /** The App row with this id, or null. */
    public final AppEntry invoke(int id) {
        return this.queries.findAppById(id);
    }

    /** The App rows of the package for the user (serial number). */
    public final java.util.ArrayList getAppsByPackage(String packageName, long user) {
        return this.queries.getAppsByPackage(packageName, user);
    }

    public byte[] findIcon(long user, String packageName, String className) {
        return this.queries.findIcon(user, packageName, className);
    }
}
