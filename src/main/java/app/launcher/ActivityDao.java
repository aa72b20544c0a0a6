/*
 * Runs the Widget table's SQL against the Room database. It reads the widget ids of one package
 * and user into an array, deletes a list of ids inside a single transaction, and writes a WorkSpec
 * as one row through the nested insert adapter. The two DAO methods first assert that they are not
 * inside a suspending transaction.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;

/**
 * The Room DAO that Database hands out as getActivityDao(); its callers use it for the Widget table
 * (rows read into and written from {@link WorkSpec}).
 */
public final class ActivityDao {
    public final SqlDatabase db;
    // The same database, under the name the query callables read it by
    public final SqlDatabase context;
    public final WidgetInsertAdapter insertAdapter;

    public ActivityDao(Database_Impl database) {
        this.db = database;
        this.context = database;
        this.insertAdapter = new WidgetInsertAdapter(database);
    }

    /** The ids of the widgets of one package and user. */
    public final int[] findIds(String packageName, long user) {
        // Placeholder 1 takes the package name and placeholder 2 the user. The count 2 matches the
        // two placeholders.
        SqlQuery statement = SqlQuery.acquire(
                "SELECT id FROM Widget WHERE package_name = (?) AND user = (?)", 2);
        statement.bindString(packageName, 1);
        statement.bindLong(2, user);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(statement, null);
        try {
            // Sized from the cursor's row count so each row fills one slot; no matching rows gives
            // an empty array.
            int[] result = new int[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                result[index] = cursor.getInt(0);
                index++;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** Deletes the Widget rows of the ids. */
    public final void deleteByIds(java.util.List<Integer> ids) {
        this.db.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder("DELETE FROM Widget WHERE id IN (");
        // One placeholder per id, bound below from index 1 in list order; for example, three ids
        // bind indexes 1, 2 and 3.
        Delay.appendPlaceholders(ids.size(), builder);
        builder.append(")");
        PooledStatement statement = this.db.compileStatement(builder.toString());
        int index = 1;
        for (Integer id : ids) {
            statement.bindLong(index, id.longValue());
            index++;
        }
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /** Inserts (or replaces) one widget row; an id of 0 lets SQLite assign one. */
    public static final class WidgetInsertAdapter {
        public final SqlDatabase database;

        public WidgetInsertAdapter(SqlDatabase database) {
            this.database = database;
        }

        public final long insertAndReturnId(WorkSpec widget) {
            // OR REPLACE means a row whose key clashes replaces the old row instead of failing the
            // insert.
            PooledStatement statement = this.database.compileStatement(
                    "INSERT OR REPLACE INTO `Widget` (`id`,`package_name`,`class_name`,`user`,`time_stamp`,`widget_id`,`label`,`normalized_label`,`section_label`,`width`,`height`,`flags`,`alignment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)");
            // Fields map in column order: jobId to id, workerClassName to package_name, tag to
            // class_name, through retryCount to alignment. bindString takes the value first, while
            // bindLong takes the index first.
            statement.bindLong(1, (long) widget.jobId);
            statement.bindString(widget.workerClassName, 2);
            statement.bindString(widget.tag, 3);
            statement.bindLong(4, widget.intervalMillis);
            statement.bindLong(5, widget.flexMillis);
            statement.bindLong(6, (long) widget.state);
            statement.bindString(widget.inputData, 7);
            statement.bindString(widget.constraints.value, 8);
            statement.bindString(widget.workName, 9);
            statement.bindLong(10, (long) widget.priorityLevel);
            statement.bindLong(11, (long) widget.backoffPolicyCode);
            statement.bindLong(12, (long) widget.backoffDelay);
            statement.bindLong(13, (long) widget.retryCount);
            // Returns the inserted row's id, which is the SQLite-assigned one when jobId was 0.
            return statement.executeInsert();
        }
    }
}
