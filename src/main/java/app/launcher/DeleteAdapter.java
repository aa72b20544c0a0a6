/*
 * Deletes App rows by id through the pooled statement built for kind 0, and rewrites whole App
 * rows through a second pool that handle creates on its first call. Both methods acquire a
 * statement, bind values by position, execute it, and release it in finally, so the statement
 * returns to its pool even when a bind or the execution throws.
 */
package app.launcher;

/** The App DAO's deletion adapter (Room's EntityDeletionOrUpdateAdapter): deletes rows by their id. */
public final class DeleteAdapter extends StatementPool {
    public final Object owner;

    public DeleteAdapter(Object owner, SqlDatabase database, int kind) {
        super(database, sqlFor(kind), kind);
        this.owner = owner;
    }

    /**
     * Only kind 0 has SQL here; any other kind hands null to the StatementPool base.
     */
    public static String sqlFor(int kind) {
        if (kind == 0) {
            return "DELETE FROM `App` WHERE `id` = ?";
        }
        return null;
    }

    /**
     * Built on the first handle call inside synchronized (this), so two threads making their first
     * call together create only one pool.
     */
    private StatementPool appUpdate;

    /** Updates the App row of the entry, all but its icon (a row the item list loaded without it); returns the rows changed. */
    public final int handle(AppEntry entry) {
        synchronized (this) {
            if (this.appUpdate == null) {
                this.appUpdate = new StatementPool(this.database, "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`icon_color` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`label` = ?,`normalized_label` = ?,`categories` = ?,`store_cat` = ?,`usage` = ?,`rank` = ?,`custom_icon_id` = ?,`section_label` = ? WHERE `id` = ?", this.kind);
            }
        }
        PooledStatement statement = this.appUpdate.acquire();
        try {
            statement.bindLong(1, entry.id);
            statement.bindString(2, entry.packageName);
            statement.bindString(3, entry.className);
            statement.bindLong(4, entry.user);
            statement.bindLong(5, entry.flags);
            statement.bindLong(6, entry.iconColor);
            statement.bindLong(7, entry.versionCode);
            statement.bindLong(8, entry.installDate);
            statement.bindLong(9, entry.addedToDbDate);
            statement.bindLong(10, entry.lastUpdatedDate);
            statement.bindString(11, entry.label);
            statement.bindString(12, entry.normalizedLabel.value);
            statement.bindLong(13, entry.categories);
            statement.bindLong(14, entry.storeCat);
            statement.bindLong(15, entry.usage);
            statement.bindLong(16, entry.rank);
            // customIconId is a nullable Long: null binds SQL NULL, any other value is unboxed and
            // bound as a long.
            if (entry.customIconId == null) {
                statement.bindNull(17);
            } else {
                statement.bindLong(17, entry.customIconId.longValue());
            }
            statement.bindString(18, entry.sectionLabel);
            // The id is bound twice: index 1 rewrites id to the same value, and index 19 picks the
            // row in the WHERE clause.
            statement.bindLong(19, entry.id);
            // Returns the number of rows changed, 0 when no row has this id.
            return statement.executeUpdateDelete();
        } finally {
            this.appUpdate.release(statement);
        }
    }

    /** Deletes each entity of entities, returning how many rows went. */
    public int delete(Iterable entities) {
        PooledStatement statement = acquire();
        try {
            int total = 0;
            // The one statement is reused for each entity, and binding index 1 replaces the
            // previous id. An element that is not an AppEntry throws ClassCastException. An empty
            // iterable returns 0; three ids of which one is absent return 2.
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
