package app.launcher;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One prepared statement of a DAO, compiled once and shared: {@link #acquire()} hands out the cached
 * statement when nobody holds it, else a fresh one; {@link #release} gives the cached one back.
 */
public class StatementPool {
    public final SqlDatabase database;
    public final String sql;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile PooledStatement cached;

    public StatementPool(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public PooledStatement acquire() {
        this.database.assertNotMainThread();
        if (!this.lock.compareAndSet(false, true)) {
            return this.database.compileStatement(this.sql);
        }
        if (this.cached == null) {
            this.cached = this.database.compileStatement(this.sql);
        }
        return this.cached;
    }

    public void release(PooledStatement statement) {
        if (statement == this.cached) {
            this.lock.set(false);
        }
    }
}
