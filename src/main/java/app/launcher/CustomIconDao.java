/*
 * Reads and writes CustomIcon rows through the given database. Every write follows one pattern:
 * check the database is not in a suspending transaction, take a pooled statement, bind the
 * arguments, run it inside a transaction, and give the statement back in an outer finally. Reads
 * acquire a DatabaseQuery sized to its argument count, copy cursor rows into results, and close
 * the cursor and release the query in a finally. getIcon maps one row to a CustomIconEntity, and
 * appendLine inserts an entity through the adapter and returns its new id.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;
import dralalio.launcher.savesystem.Database_Impl;

public final class CustomIconDao implements Callback2, LauncherIconDatabase {
    public final Database_Impl database;
    public final FeedEntityAdapter insertAdapter;
    public final DeleteQueryAdapter kind5Statement;
    public final DeleteQueryAdapter deleteIconStatement;
    public final DeleteQueryAdapter insertIconStatement;
    public final DeleteQueryAdapter deleteIconsByStyleStatement;
    public final DeleteQueryAdapter kind9Statement;

    /**
     * Builds the kind 3 adapter and one pooled statement for each of kinds 5 to 9, all on the same
     * database; swapping these numbers would swap which statement each method runs.
     */
    public CustomIconDao(Database_Impl database) {
        this.database = database;
        insertAdapter = new FeedEntityAdapter(database, 3);
        kind5Statement = new DeleteQueryAdapter(database, 5);
        deleteIconStatement = new DeleteQueryAdapter(database, 6);
        insertIconStatement = new DeleteQueryAdapter(database, 7);
        deleteIconsByStyleStatement = new DeleteQueryAdapter(database, 8);
        kind9Statement = new DeleteQueryAdapter(database, 9);
    }

    /**
     * Binds writeId and iconFlags to parameters 1 and 2 and iconBase64 to parameter 3 of the kind
     * 7 statement, then runs it as one update or delete in its own transaction.
     */
    public final void insertIcon(String iconBase64, int writeId, int iconFlags) {
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StatementPool shared = this.insertIconStatement;
        PooledStatement statement = shared.acquire();
        statement.bindLong(1, writeId);
        statement.bindLong(2, iconFlags);
        // bindString takes the value first and the index second, which is the reverse of bindLong.
        statement.bindString(iconBase64, 3);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction runs even if the statement throws, and without
                // setTransactionSuccessful the change is not committed.
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /**
     * Looks up a row by id and returns null when nothing matches; only the first row is read.
     */
    public final CustomIconEntity getIcon(long id) {
        DatabaseQuery query = DatabaseQuery.acquire("SELECT * FROM CustomIcon WHERE id = (?)", 1);
        query.bindLong(1, id);
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        CustomIconEntity record = null;
        Cursor cursor = database.query(query, null);
        try {
            // Indexes are resolved by column name and throw if a column is missing, so a schema
            // change fails here rather than yielding wrong values.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int iconResourceNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_resource_name");
            int iconPackageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_package_name");
            int iconClassNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_class_name");
            int sourceIppnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_ippn");
            int launcherIppnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "launcher_ippn");
            int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_id");
            int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
            if (cursor.moveToFirst()) {
                long recordId = cursor.getLong(idIndex);
                // Only the three icon name columns are checked for SQL NULL; source_ippn and
                // launcher_ippn are read directly with getString.
                String iconResourceName = cursor.isNull(iconResourceNameIndex) ? null : cursor.getString(iconResourceNameIndex);
                String iconPackageName = cursor.isNull(iconPackageNameIndex) ? null : cursor.getString(iconPackageNameIndex);
                String iconClassName = cursor.isNull(iconClassNameIndex) ? null : cursor.getString(iconClassNameIndex);
                String sourceIppn = cursor.getString(sourceIppnIndex);
                String launcherIppn = cursor.getString(launcherIppnIndex);
                int flags = cursor.getInt(flagsIndex);
                long timestamp = cursor.getLong(timestampIndex);
                int itemId = cursor.getInt(itemIdIndex);
                int itemType = cursor.getInt(itemTypeIndex);
                // item_id and item_type are combined into the entity's FeedKey.
                FeedKey oid = new FeedKey(itemId, itemType);
                record = new CustomIconEntity(recordId, oid, iconResourceName, iconPackageName, iconClassName, sourceIppn, launcherIppn, flags, timestamp);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return record;
    }

    /**
     * Runs the kind 8 statement with writeId, itemType and a LIKE pattern built from the style's
     * serialized form.
     */
    public final void deleteIconsByStyle(int writeId, int itemType, NldStyle launcherIppn) {
        Callback2.Companion.getClass();
        // LIKE pattern matching every ippn of the given style
        String pattern = "" + launcherIppn.getSerialized() + ".%";
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StatementPool shared = deleteIconsByStyleStatement;
        PooledStatement statement = shared.acquire();
        statement.bindLong(1, writeId);
        statement.bindLong(2, itemType);
        statement.bindString(pattern, 3);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /** The icon names picked most often in this icon pack by the launcher's own custom icons, most picked first. */
    @Override
    public final Object getPopularIconResourceNames(String packageName, String iconPackPackage, kotlin.coroutines.Continuation continuation) {
        // The SQL keeps rows whose flags have bit 1 clear and whose name is not NULL, groups them
        // by name, and sorts by group size, so names a, a, b give [a, b].
        DatabaseQuery query = DatabaseQuery.acquire("\n        SELECT icon_resource_name FROM CustomIcon\n        WHERE source_ippn = (?)\n            AND launcher_ippn = (?)\n            AND flags & 1 == 0\n            AND icon_resource_name IS NOT NULL\n        GROUP BY icon_resource_name\n        ORDER BY COUNT(*) DESC\n        ", 2);
        query.bindString(packageName, 1);
        query.bindString(iconPackPackage, 2);
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The query runs on the calling thread, and the list is returned directly rather than
        // through the continuation.
        Cursor cursor = database.query(query, null);
        try {
            // Capacity comes from the row count, and no matching rows give an empty list.
            java.util.ArrayList<String> names = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            return names;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts through the kind 3 adapter inside a transaction and returns the id it reports; if
     * the insert throws, endTransaction runs without success and nothing is committed.
     */
    @Override
    public final long appendLine(CustomIconEntity info) {
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(info);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs the kind 6 statement with writeId and itemType bound to parameters 1 and 2, in its own
     * transaction.
     */
    public final void deleteIcon(int writeId, int itemType) {
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StatementPool shared = this.deleteIconStatement;
        PooledStatement statement = shared.acquire();
        statement.bindLong(1, writeId);
        statement.bindLong(2, itemType);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }

    /** Marks the custom icon row as uploaded (flag 2), so the upload skips it. */
    public final void markUploaded(long id) {
        // Binds only the row id to the kind 9 statement and follows the same acquire, transaction
        // and release order as the other writes.
        SqlDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        StatementPool shared = this.kind9Statement;
        PooledStatement statement = shared.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            shared.release(statement);
        }
    }
}
