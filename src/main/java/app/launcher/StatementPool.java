package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One prepared statement of a DAO, compiled once and shared: {@link #acquire()} hands out the cached
 * statement when nobody holds it, else a fresh one; {@link #release} gives the cached one back. The
 * kind-switch subclasses pass the kind they were made for: a kind without SQL fails on acquire.
 */
public class StatementPool {
    public final SqlDatabase database;
    public final String sql;
    public final int kind;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile PooledStatement cached;

    public StatementPool(SqlDatabase database, String sql, int kind) {
        this.database = database;
        this.sql = sql;
        this.kind = kind;
    }

    /** The statement's SQL; the entity adapters ({@link InsertAdapterBase}) work it out from their kind. */
    public String createQuery() {
        return this.sql;
    }

    public PooledStatement acquire() {
        String query = createQuery();
        if (query == null) {
            throw new SwitchCaseException(this.kind);
        }
        this.database.assertNotMainThread();
        if (!this.lock.compareAndSet(false, true)) {
            return this.database.compileStatement(query);
        }
        if (this.cached == null) {
            this.cached = this.database.compileStatement(query);
        }
        return this.cached;
    }

    public void release(PooledStatement statement) {
        if (statement == this.cached) {
            this.lock.set(false);
        }
    }
}
