package app.launcher;

/** The App DAO's deletion adapter (Room's EntityDeletionOrUpdateAdapter): deletes rows by their id. */
public final class DeleteAdapter extends StatementPool {
    public final Object owner;

    public DeleteAdapter(Object owner, SqlDatabase database, int kind) {
        super(database, sqlFor(kind), kind);
        this.owner = owner;
    }

    public static String sqlFor(int kind) {
        if (kind == 0) {
            return "DELETE FROM `App` WHERE `id` = ?";
        }
        return null;
    }

    /** Deletes each entity of entities, returning how many rows went. */
    public int delete(Iterable entities) {
        PooledStatement statement = acquire();
        try {
            int total = 0;
            for (Object entity : entities) {
                statement.bindLong(1, ((AppEntry) entity).id);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
