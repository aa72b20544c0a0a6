package app.launcher;

import dralalio.launcher.savesystem.Database_Impl;

/** The Room DAO of the Oc table: app launches with their time, time zone offset, duration and flags. */
public final class Job2 {
    public final Database_Impl database;
    public final OcInsertAdapter dao;
    /** Deletes the launches before the bound time (the data cleanup). */
    public final StatementPool statementPool;

    public Job2(Database_Impl database) {
        this.database = database;
        this.dao = new OcInsertAdapter(database);
        this.statementPool = new StatementPool(database, "DELETE FROM Oc WHERE date < (?)", 0);
    }

    /** Removes the launches of one item. */
    public final void deleteEntry(int type, int id) {
        Database_Impl db = this.database;
        db.assertNotSuspendingTransaction();
        PooledStatement statement = db.compileStatement("DELETE FROM Oc WHERE item_type = ? AND item_id = ?");
        statement.bindLong(1, (long) type);
        statement.bindLong(2, (long) id);
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Inserts (or replaces) one launch. */
    public static final class OcInsertAdapter {
        public final Database_Impl database;

        public OcInsertAdapter(Database_Impl database) {
            this.database = database;
        }

        public final void insert(TimestampValue value) {
            PooledStatement statement = this.database.compileStatement(
                    "INSERT OR REPLACE INTO `Oc` (`date`,`time_zone_offset`,`duration`,`flags`,`item_id`,`item_type`) VALUES (?,?,?,?,?,?)");
            statement.bindLong(1, value.timestamp);
            statement.bindLong(2, (long) value.timeZoneOffset);
            statement.bindLong(3, (long) value.duration);
            statement.bindLong(4, (long) value.flags);
            statement.bindLong(5, (long) value.interfaceId.sub);
            statement.bindLong(6, (long) value.interfaceId.typ);
            statement.executeInsert();
        }
    }
}
