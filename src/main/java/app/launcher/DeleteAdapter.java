package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** The App DAO's deletion adapter (Room's EntityDeletionOrUpdateAdapter): deletes rows by their id. */
public final class DeleteAdapter extends StatementPool {
    public final IconQueryHelper owner;
    public final int kind;

    public DeleteAdapter(IconQueryHelper owner, SqlDatabase database, int kind) {
        super(database, sqlFor(kind));
        this.owner = owner;
        this.kind = kind;
    }

    public static String sqlFor(int kind) {
        if (kind == 0) {
            return "DELETE FROM `App` WHERE `id` = ?";
        }
        return null;
    }

    /** Deletes each entity of entities, returning how many rows went. */
    public int delete(Iterable entities) {
        if (this.sql == null) {
            throw new SwitchCaseException(this.kind);
        }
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
