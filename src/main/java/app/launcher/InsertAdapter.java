/*
 * Inserts one App row through a prepared statement from a StatementPool that is created lazily on
 * the first insert. insertAndReturnId binds the entry's nineteen columns in table order, runs the
 * insert and returns the row id. It hands the statement back to the pool whether or not the insert
 * succeeds.
 */
package app.launcher;

/** The App DAO's insertion adapter as its DAO creates it; the DAO makes no insert through it. */
public final class InsertAdapter {
    public final IconQueryHelper owner;
    public final SqlDatabase database;
    public final int kind;

    public InsertAdapter(IconQueryHelper owner, SqlDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    /** The adapter of a DAO that has no owner object to hand it. */
    public InsertAdapter(SqlDatabase database, int kind) {
        this(null, database, kind);
    }

    /**
     * Stays null until the first insert creates it.
     */
    private StatementPool appInsert;

    /** Inserts (or replaces) a full App row and returns its row id. */
    public final long insertAndReturnId(AppEntry entry) {
        // The lock stops two threads that insert first at the same time from each building a pool.
        synchronized (this) {
            if (this.appInsert == null) {
                // nullif turns an id of 0 into NULL, so SQLite picks a new id; for example id 0
                // gets the next rowid, while id 42 replaces row 42.
                this.appInsert = new StatementPool(this.database, "INSERT OR REPLACE INTO `App` (`id`,`package_name`,`class_name`,`user`,`flags`,`icon`,`icon_color`,`version_code`,`install_date`,`added_to_db_date`,`last_updated_date`,`label`,`normalized_label`,`categories`,`store_cat`,`usage`,`rank`,`custom_icon_id`,`section_label`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", this.kind);
            }
        }
        PooledStatement statement = this.appInsert.acquire();
        try {
            statement.bindLong(1, entry.id);
            statement.bindString(2, entry.packageName);
            statement.bindString(3, entry.className);
            statement.bindLong(4, entry.user);
            statement.bindLong(5, entry.flags);
            statement.bindBlob(6, entry.icon);
            statement.bindLong(7, entry.iconColor);
            statement.bindLong(8, entry.versionCode);
            statement.bindLong(9, entry.installDate);
            statement.bindLong(10, entry.addedToDbDate);
            statement.bindLong(11, entry.lastUpdatedDate);
            statement.bindString(12, entry.label);
            // normalizedLabel must be non-null here, or reading value throws.
            statement.bindString(13, entry.normalizedLabel.value);
            statement.bindLong(14, entry.categories);
            statement.bindLong(15, entry.storeCat);
            statement.bindLong(16, entry.usage);
            statement.bindLong(17, entry.rank);
            // A missing custom icon is stored as SQL NULL rather than 0.
            if (entry.customIconId == null) {
                statement.bindNull(18);
            } else {
                statement.bindLong(18, entry.customIconId.longValue());
            }
            statement.bindString(19, entry.sectionLabel);
            return statement.executeInsert();
        } finally {
            // Runs even when binding or the insert throws, so the pool gets the statement back.
            this.appInsert.release(statement);
        }
    }
}
