package app.launcher;

import java.util.Iterator;

/**
 * Room's entity adapters (insertion, and deletion or update) on one prepared statement: a subclass
 * gives the SQL and binds an entity to it; the statement is compiled once and reused while it is
 * not in use by another caller ({@link StatementPool}).
 */
public abstract class InsertAdapterBase extends StatementPool {
    public InsertAdapterBase(SqlDatabase database) {
        this(database, -1);
    }

    /** The SQL comes from createQuery(), once the subclass is set up; kind is reported if it gives none. */
    public InsertAdapterBase(SqlDatabase database, int kind) {
        super(database, null, kind);
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(PooledStatement statement, Object entity);

    /** Inserts one entity and returns its row id. */
    public final long insertAndReturnId(Object entity) {
        PooledStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        insertAndReturnId(entity);
    }

    public final void insertAll(Iterable entities) {
        PooledStatement statement = acquire();
        try {
            Iterator iterator = entities.iterator();
            while (iterator.hasNext()) {
                bind(statement, iterator.next());
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    /** Runs the statement for one entity (an update or delete adapter) and returns the rows changed. */
    public final int handle(Object entity) {
        PooledStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
