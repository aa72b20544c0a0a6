package app.launcher;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the launcher's database ({@code dralalio.launcher.savesystem.Database}): the SQLite file
 * behind the open helper that the generated {@code Database_Impl} creates, with Room's query and
 * transaction rules (no queries on the main thread, none outside a suspending transaction's thread).
 */
public abstract class SqlDatabase implements DatabaseHandle {
    public volatile SupportSQLiteOpenHelper openHelper;
    public volatile InvalidationTracker invalidationTracker;
    /** Runs the queries of observed results. */
    public volatile Executor executor;
    public boolean allowMainThreadQueries;
    /** Set on the thread that runs a suspending transaction. */
    public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations();

    public abstract Set getAutoMigrationSpecs();

    public abstract Map getTypeConverters();

    public void init(DatabaseConfig config, Executor queryExecutor, boolean allowMainThreadQueries) {
        this.openHelper = (SupportSQLiteOpenHelper) createOpenHelper(config);
        this.invalidationTracker = createInvalidationTracker();
        this.executor = queryExecutor;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return this.openHelper;
    }

    public final SupportSQLiteDatabase getDatabase() {
        return this.openHelper.getWritableDatabase();
    }

    public boolean isOpen() {
        SupportSQLiteOpenHelper helper = this.openHelper;
        return helper != null && helper.getWritableDatabase().isOpen();
    }

    public void close() {
        SupportSQLiteOpenHelper helper = this.openHelper;
        if (helper != null) {
            helper.close();
        }
    }

    public void assertNotMainThread() {
        if (!this.allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        if (!inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    /** The DAOs' other names for {@link #assertNotSuspendingTransaction()} before a query. */
    public final void open() {
        assertNotSuspendingTransaction();
    }

    public final void ensureOpen() {
        assertNotSuspendingTransaction();
    }

    public final void acquireConnection() {
        assertNotSuspendingTransaction();
    }

    public final void assertNotInTransaction() {
        assertNotSuspendingTransaction();
    }

    @Override
    public final void checkNotInTransaction() {
        assertNotSuspendingTransaction();
    }

    public boolean inTransaction() {
        SupportSQLiteOpenHelper helper = this.openHelper;
        return helper != null && helper.getWritableDatabase().inTransaction();
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        SupportSQLiteDatabase db = getDatabase();
        return signal != null ? db.query(query, signal) : db.query(query);
    }

    public Cursor query(String sql, Object[] args) {
        return getDatabase().query(sql, args == null ? new Object[0] : args);
    }

    public final Cursor rawQuery(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public final Cursor runQuery(SupportSQLiteQuery query, CancellationSignal signal) {
        return query(query, signal);
    }

    public PooledStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return new PooledStatement(getDatabase().compileStatement(sql));
    }

    public void beginTransaction() {
        assertNotMainThread();
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
