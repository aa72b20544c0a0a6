package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** The {@code App} table's DAO under the name {@code Database.getAppDao()} gives; the queries are {@link IconQueryHelper}'s. */
public final class AppDao {
    public final Database_Impl database;
    /** The database under the names other callers read. */
    public final Database_Impl db;
    public final Database_Impl sqlDatabase;
    public final IconQueryHelper queries;
    public final Counter lock;
    /** The context the session tracker runs this DAO's writes in. */
    public final CoroutineContext context = Dispatchers.getIO();
    /** Deletes the Activity rows that began before the bound time (the data cleanup). */
    public final StatementPool statementPool;

    public AppDao(Database_Impl database) {
        this.database = database;
        this.db = database;
        this.sqlDatabase = database;
        this.queries = new IconQueryHelper(database);
        this.lock = this.queries.transactionLock;
        this.statementPool = new StatementPool(database, "DELETE FROM Activity WHERE start_time < (?)", 0);
    }

    public AppEntry[] getAll() {
        return this.queries.getAllApps();
    }

    public Integer findIdBySerial(long user, String packageName, String className) {
        return this.queries.findAppId(user, packageName, className);
    }

    /** The same lookup under the name the recent apps' search source calls. */
    public Integer findAppId(long user, String packageName, String className) {
        return findIdBySerial(user, packageName, className);
    }

    public int[] getIdsByPackage(String packageName, long user) {
        return this.queries.getIdsByPackage(packageName, user);
    }

    /** Stores one row of the Activity table (a session of the device in use is type 1). */
    public void insert(TimeRecord record) {
        record.insertInto(this.database);
    }

    /** The total time, in ms, of the device-use sessions (Activity rows of type 1) that began within [start, end). */
    public long sumDuration(long start, long end) {
        Cursor cursor = this.database.getDatabase().query(
                "SELECT SUM(duration) FROM Activity WHERE type = 1 AND start_time >= ? AND start_time < ?",
                new Object[]{start, end});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }
}
