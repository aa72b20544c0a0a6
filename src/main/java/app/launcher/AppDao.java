package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

/** The {@code App} table's DAO under the name {@code Database.getAppDao()} gives; the queries are {@link IconQueryHelper}'s. */
public final class AppDao {
    public final Database_Impl database;
    /** The database under the names other callers read. */
    public final Database_Impl db;
    public final Database_Impl sqlDatabase;
    public final IconQueryHelper queries;
    public final Counter lock;

    public AppDao(Database_Impl database) {
        this.database = database;
        this.db = database;
        this.sqlDatabase = database;
        this.queries = new IconQueryHelper(database);
        this.lock = this.queries.transactionLock;
    }

    public AppEntry[] getAll() {
        return this.queries.getAllApps();
    }

    public Integer findIdBySerial(long user, String packageName, String className) {
        return this.queries.findAppId(user, packageName, className);
    }

    public int[] getIdsByPackage(String packageName, long user) {
        return this.queries.getIdsByPackage(packageName, user);
    }
}
