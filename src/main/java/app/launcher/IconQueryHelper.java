/*
 * Reads and writes rows of the App table through the Database_Impl it is given, turning each full
 * row into an AppEntry. Every read follows one pattern: acquire a DatabaseQuery with its
 * placeholder count, bind arguments, run the query, and close the cursor and release the statement
 * in a finally block. When nothing matches, the single-row lookups return null, getAllApps and
 * getIdsByPackage return an empty array, and getAppsByPackage returns an empty list. Writes run
 * inside beginTransaction, setTransactionSuccessful and endTransaction. updateIcon and clearAll
 * borrow pooled statements from holders built in the constructor, deleteByIds compiles its own
 * statement, and deleteApps hands its list to the DeleteAdapter. Every method first calls
 * assertNotSuspendingTransaction.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;

import java.util.ArrayList;

/**
 * Keeps no per-call state in fields; the statement holders made in the constructor are the only
 * shared objects, and updateIcon and clearAll borrow from them and return to them.
 */
public final class IconQueryHelper {
    public final Database_Impl context;
    /**
     * Used by deleteApps, which calls it inside a transaction opened there.
     */
    public final DeleteAdapter deleteAdapter;
    public final InsertAdapter insertAdapter;
    /**
     * Holder for the statement updateIcon runs; that method binds the icon blob to parameter 1 and
     * the row id to parameter 2.
     */
    public final DeleteQueryAdapter updateIconStatement;
    /**
     * Holder for the statement clearAll runs with no bound arguments.
     */
    public final DeleteQueryAdapter clearStatement;

    public IconQueryHelper(Database_Impl context) {
        this.context = context;
        // Each holder is created once here and lives as long as the helper, so repeated calls
        // reuse the same holders instead of building new ones.
        this.deleteAdapter = new DeleteAdapter(this, context, 0);
        this.insertAdapter = new InsertAdapter(this, context, 2);
        this.updateIconStatement = new DeleteQueryAdapter(context, 1);
        this.clearStatement = new DeleteQueryAdapter(context, 2);
    }

    public final Counter transactionLock = new Counter(27);

    /**
     * Loads every App row into an array whose length is the cursor's row count, so an empty table
     * yields a zero-length array.
     */
    public final AppEntry[] getAllApps() {
        String sql = "SELECT * FROM App";
        // acquire takes the SQL text and its placeholder count, here 0; the finally block below
        // releases the statement on every path.
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 0);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            // Column indexes are looked up once by name before the loop, so the mapping does not
            // depend on the column order that SELECT * returns.
            int idCol = CursorUtils.getColumnIndex(cursor, "id");
            int packageNameCol = CursorUtils.getColumnIndex(cursor, "package_name");
            int classNameCol = CursorUtils.getColumnIndex(cursor, "class_name");
            int userCol = CursorUtils.getColumnIndex(cursor, "user");
            int flagsCol = CursorUtils.getColumnIndex(cursor, "flags");
            int versionCodeCol = CursorUtils.getColumnIndex(cursor, "version_code");
            int installDateCol = CursorUtils.getColumnIndex(cursor, "install_date");
            int addedToDbCol = CursorUtils.getColumnIndex(cursor, "added_to_db_date");
            int lastUpdatedCol = CursorUtils.getColumnIndex(cursor, "last_updated_date");
            int usageCol = CursorUtils.getColumnIndex(cursor, "usage");
            int categoriesCol = CursorUtils.getColumnIndex(cursor, "categories");
            int iconIdCol = CursorUtils.getColumnIndex(cursor, "custom_icon_id");
            int iconCol = CursorUtils.getColumnIndex(cursor, "icon");
            int labelCol = CursorUtils.getColumnIndex(cursor, "label");
            int normalizedLabelCol = CursorUtils.getColumnIndex(cursor, "normalized_label");
            int sectionLabelCol = CursorUtils.getColumnIndex(cursor, "section_label");
            int storeCatCol = CursorUtils.getColumnIndex(cursor, "store_cat");
            int rankCol = CursorUtils.getColumnIndex(cursor, "rank");
            int iconColorCol = CursorUtils.getColumnIndex(cursor, "icon_color");

            // The array is sized up front from getCount, and i advances once per row, so every
            // slot is filled when the loop ends.
            int count = cursor.getCount();
            AppEntry[] result = new AppEntry[count];

            int i = 0;
            // The cursor starts before the first row, so the first moveToNext lands on row zero,
            // and a false result ends the loop after the last row.
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                String packageName = cursor.getString(packageNameCol);
                String className = cursor.getString(classNameCol);
                long user = cursor.getLong(userCol);
                int flags = cursor.getInt(flagsCol);
                long versionCode = cursor.getLong(versionCodeCol);
                long installDate = cursor.getLong(installDateCol);
                long addedToDbDate = cursor.getLong(addedToDbCol);
                long lastUpdatedDate = cursor.getLong(lastUpdatedCol);
                int usage = cursor.getInt(usageCol);
                long categories = cursor.getLong(categoriesCol);
                
                // isNull is checked first so that a SQL NULL in custom_icon_id becomes a null Long
                // instead of whatever getLong yields for NULL.
                Long customIconId = cursor.isNull(iconIdCol) ? null : cursor.getLong(iconIdCol);
                byte[] icon = cursor.getBlob(iconCol);

                // The constructor takes thirteen values; label, normalizedLabel, sectionLabel,
                // storeCat, rank and iconColor are assigned afterwards as fields.
                AppEntry entry = new AppEntry(id, packageName, className, user, flags, versionCode, 
                    installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
                entry.label = cursor.getString(labelCol);
                String labelStr = cursor.getString(normalizedLabelCol);
                AppTypeConverters.Companion.getClass();
                // normalized_label text passes through CategoryConverter.fromString before it is
                // stored, while the other string columns are copied as read.
                entry.normalizedLabel = CategoryConverter.fromString(labelStr);
                entry.sectionLabel = cursor.getString(sectionLabelCol);
                entry.storeCat = cursor.getInt(storeCatCol);
                entry.rank = cursor.getInt(rankCol);
                entry.iconColor = cursor.getInt(iconColorCol);

                result[i] = entry;
                i++;
            }
            return result;
        } finally {
            // The cursor and the statement are released even when mapping throws, so the pooled
            // query goes back on every path.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Looks up one App row by package, class and user. It returns null when no row matches; with
     * no ORDER BY, it returns whichever row the database yields first when several match.
     */
    public final AppEntry findApp(long user, String packageName, String className) {
        String sql = "\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 3);

        // Indexes are 1-based and follow the placeholder order in the SQL; bindString takes
        // (value, index) while bindLong takes (index, value).
        statement.bindString(packageName, 1);
        statement.bindString(className, 2);
        statement.bindLong(3, user);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            int idCol = CursorUtils.getColumnIndex(cursor, "id");
            int packageNameCol = CursorUtils.getColumnIndex(cursor, "package_name");
            int classNameCol = CursorUtils.getColumnIndex(cursor, "class_name");
            int userCol = CursorUtils.getColumnIndex(cursor, "user");
            int flagsCol = CursorUtils.getColumnIndex(cursor, "flags");
            int versionCodeCol = CursorUtils.getColumnIndex(cursor, "version_code");
            int installDateCol = CursorUtils.getColumnIndex(cursor, "install_date");
            int addedToDbCol = CursorUtils.getColumnIndex(cursor, "added_to_db_date");
            int lastUpdatedCol = CursorUtils.getColumnIndex(cursor, "last_updated_date");
            int usageCol = CursorUtils.getColumnIndex(cursor, "usage");
            int categoriesCol = CursorUtils.getColumnIndex(cursor, "categories");
            int iconIdCol = CursorUtils.getColumnIndex(cursor, "custom_icon_id");
            int iconCol = CursorUtils.getColumnIndex(cursor, "icon");
            int labelCol = CursorUtils.getColumnIndex(cursor, "label");
            int normalizedLabelCol = CursorUtils.getColumnIndex(cursor, "normalized_label");
            int sectionLabelCol = CursorUtils.getColumnIndex(cursor, "section_label");
            int storeCatCol = CursorUtils.getColumnIndex(cursor, "store_cat");
            int rankCol = CursorUtils.getColumnIndex(cursor, "rank");
            int iconColorCol = CursorUtils.getColumnIndex(cursor, "icon_color");

            AppEntry result = null;
            // moveToFirst is false on an empty result, which leaves result null; at most one row
            // is read, even if more matched.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idCol);
                String pkgName = cursor.getString(packageNameCol);
                String className2 = cursor.getString(classNameCol);
                long userId = cursor.getLong(userCol);
                int flags = cursor.getInt(flagsCol);
                long versionCode = cursor.getLong(versionCodeCol);
                long installDate = cursor.getLong(installDateCol);
                long addedToDbDate = cursor.getLong(addedToDbCol);
                long lastUpdatedDate = cursor.getLong(lastUpdatedCol);
                int usage = cursor.getInt(usageCol);
                long categories = cursor.getLong(categoriesCol);

                Long customIconId = cursor.isNull(iconIdCol) ? null : cursor.getLong(iconIdCol);
                byte[] icon = cursor.getBlob(iconCol);

                // The field mapping is the same as in getAllApps, including the null-keeping read
                // of custom_icon_id.
                result = new AppEntry(id, pkgName, className2, userId, flags, versionCode,
                    installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
                result.label = cursor.getString(labelCol);
                String catStr = cursor.getString(normalizedLabelCol);
                AppTypeConverters.Companion.getClass();
                result.normalizedLabel = CategoryConverter.fromString(catStr);
                result.sectionLabel = cursor.getString(sectionLabelCol);
                result.storeCat = cursor.getInt(storeCatCol);
                result.rank = cursor.getInt(rankCol);
                result.iconColor = cursor.getInt(iconColorCol);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The App row with this id, or null. */
    public final AppEntry findAppById(int appId) {
        String sql = "SELECT * FROM App WHERE id = (?)";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 1);

        // id is the only placeholder; appId is widened to long for bindLong.
        statement.bindLong(1, appId);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            int idCol = CursorUtils.getColumnIndex(cursor, "id");
            int packageNameCol = CursorUtils.getColumnIndex(cursor, "package_name");
            int classNameCol = CursorUtils.getColumnIndex(cursor, "class_name");
            int userCol = CursorUtils.getColumnIndex(cursor, "user");
            int flagsCol = CursorUtils.getColumnIndex(cursor, "flags");
            int versionCodeCol = CursorUtils.getColumnIndex(cursor, "version_code");
            int installDateCol = CursorUtils.getColumnIndex(cursor, "install_date");
            int addedToDbCol = CursorUtils.getColumnIndex(cursor, "added_to_db_date");
            int lastUpdatedCol = CursorUtils.getColumnIndex(cursor, "last_updated_date");
            int usageCol = CursorUtils.getColumnIndex(cursor, "usage");
            int categoriesCol = CursorUtils.getColumnIndex(cursor, "categories");
            int iconIdCol = CursorUtils.getColumnIndex(cursor, "custom_icon_id");
            int iconCol = CursorUtils.getColumnIndex(cursor, "icon");
            int labelCol = CursorUtils.getColumnIndex(cursor, "label");
            int normalizedLabelCol = CursorUtils.getColumnIndex(cursor, "normalized_label");
            int sectionLabelCol = CursorUtils.getColumnIndex(cursor, "section_label");
            int storeCatCol = CursorUtils.getColumnIndex(cursor, "store_cat");
            int rankCol = CursorUtils.getColumnIndex(cursor, "rank");
            int iconColorCol = CursorUtils.getColumnIndex(cursor, "icon_color");

            AppEntry result = null;
            // Returns null for an unknown id; otherwise the single row is mapped field by field
            // like the other lookups.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idCol);
                String pkgName = cursor.getString(packageNameCol);
                String className2 = cursor.getString(classNameCol);
                long userId = cursor.getLong(userCol);
                int flags = cursor.getInt(flagsCol);
                long versionCode = cursor.getLong(versionCodeCol);
                long installDate = cursor.getLong(installDateCol);
                long addedToDbDate = cursor.getLong(addedToDbCol);
                long lastUpdatedDate = cursor.getLong(lastUpdatedCol);
                int usage = cursor.getInt(usageCol);
                long categories = cursor.getLong(categoriesCol);

                Long customIconId = cursor.isNull(iconIdCol) ? null : cursor.getLong(iconIdCol);
                byte[] icon = cursor.getBlob(iconCol);

                result = new AppEntry(id, pkgName, className2, userId, flags, versionCode,
                    installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
                result.label = cursor.getString(labelCol);
                String catStr = cursor.getString(normalizedLabelCol);
                AppTypeConverters.Companion.getClass();
                result.normalizedLabel = CategoryConverter.fromString(catStr);
                result.sectionLabel = cursor.getString(sectionLabelCol);
                result.storeCat = cursor.getInt(storeCatCol);
                result.rank = cursor.getInt(rankCol);
                result.iconColor = cursor.getInt(iconColorCol);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Selects only the icon column, so the blob is at index 0; returns null both when no row
     * matches and when the matching row holds NULL for icon.
     */
    public final byte[] findIcon(long user, String packageName, String className) {
        String sql = "\n        SELECT icon FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 3);

        statement.bindString(packageName, 1);
        // A null className is bound as SQL NULL; in SQL, class_name = NULL is never true, so such
        // a call matches no row and returns null.
        if (className == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(className, 2);
        }
        statement.bindLong(3, user);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            byte[] icon = null;
            // The && short-circuits, so isNull is asked only after moveToFirst has placed the
            // cursor on a row.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                icon = cursor.getBlob(0);
            }
            return icon;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the matching row's id as a boxed Integer, or null when none matches, so callers can
     * tell a missing app apart from any real id.
     */
    public final Integer findAppId(long user, String packageName, String className) {
        String sql = "\n        SELECT id FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 3);

        statement.bindString(packageName, 1);
        statement.bindString(className, 2);
        statement.bindLong(3, user);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            Integer id = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                // Column 0 is id, the only selected column; the value is boxed on return.
                id = cursor.getInt(0);
            }
            return id;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns every App row for one package under one user, mapped as in getAllApps. The parameter
     * order here is (packageName, user), while findApp takes user first.
     */
    public final ArrayList getAppsByPackage(String packageName, long user) {
        String sql = "\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 2);

        statement.bindString(packageName, 1);
        statement.bindLong(2, user);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            int idCol = CursorUtils.getColumnIndex(cursor, "id");
            int packageNameCol = CursorUtils.getColumnIndex(cursor, "package_name");
            int classNameCol = CursorUtils.getColumnIndex(cursor, "class_name");
            int userCol = CursorUtils.getColumnIndex(cursor, "user");
            int flagsCol = CursorUtils.getColumnIndex(cursor, "flags");
            int versionCodeCol = CursorUtils.getColumnIndex(cursor, "version_code");
            int installDateCol = CursorUtils.getColumnIndex(cursor, "install_date");
            int addedToDbCol = CursorUtils.getColumnIndex(cursor, "added_to_db_date");
            int lastUpdatedCol = CursorUtils.getColumnIndex(cursor, "last_updated_date");
            int usageCol = CursorUtils.getColumnIndex(cursor, "usage");
            int categoriesCol = CursorUtils.getColumnIndex(cursor, "categories");
            int iconIdCol = CursorUtils.getColumnIndex(cursor, "custom_icon_id");
            int iconCol = CursorUtils.getColumnIndex(cursor, "icon");
            int labelCol = CursorUtils.getColumnIndex(cursor, "label");
            int normalizedLabelCol = CursorUtils.getColumnIndex(cursor, "normalized_label");
            int sectionLabelCol = CursorUtils.getColumnIndex(cursor, "section_label");
            int storeCatCol = CursorUtils.getColumnIndex(cursor, "store_cat");
            int rankCol = CursorUtils.getColumnIndex(cursor, "rank");
            int iconColorCol = CursorUtils.getColumnIndex(cursor, "icon_color");

            // The initial capacity is the row count, so the list does not grow while filling; the
            // list is raw and only ever receives AppEntry objects here.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idCol);
                String pkgName = cursor.getString(packageNameCol);
                String className = cursor.getString(classNameCol);
                long userId = cursor.getLong(userCol);
                int flags = cursor.getInt(flagsCol);
                long versionCode = cursor.getLong(versionCodeCol);
                long installDate = cursor.getLong(installDateCol);
                long addedToDbDate = cursor.getLong(addedToDbCol);
                long lastUpdatedDate = cursor.getLong(lastUpdatedCol);
                int usage = cursor.getInt(usageCol);
                long categories = cursor.getLong(categoriesCol);

                Long customIconId = cursor.isNull(iconIdCol) ? null : cursor.getLong(iconIdCol);
                byte[] icon = cursor.getBlob(iconCol);

                AppEntry entry = new AppEntry(id, pkgName, className, userId, flags, versionCode,
                    installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
                entry.label = cursor.getString(labelCol);
                String catStr = cursor.getString(normalizedLabelCol);
                AppTypeConverters.Companion.getClass();
                entry.normalizedLabel = CategoryConverter.fromString(catStr);
                entry.sectionLabel = cursor.getString(sectionLabelCol);
                entry.storeCat = cursor.getInt(storeCatCol);
                entry.rank = cursor.getInt(rankCol);
                entry.iconColor = cursor.getInt(iconColorCol);
                result.add(entry);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same filter as getAppsByPackage but reads only ids into an int array of length
     * getCount; for example, three matching rows give three ids in cursor order.
     */
    public final int[] getIdsByPackage(String packageName, long user) {
        String sql = "\n        SELECT id FROM App\n        WHERE package_name = (?) AND user = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.acquire(sql, 2);

        statement.bindString(packageName, 1);
        statement.bindLong(2, user);

        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        Cursor cursor = context.query(statement, null);
        try {
            int count = cursor.getCount();
            int[] result = new int[count];
            
            int i = 0;
            while (cursor.moveToNext()) {
                // Column 0 is id, the only selected column.
                result[i] = cursor.getInt(0);
                i++;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Writes iconBytes for the row with this id through the pooled updateIconStatement, inside a
     * transaction of its own.
     */
    public final void updateIcon(int id, byte[] iconBytes) {
        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        DeleteQueryAdapter updateStmt = this.updateIconStatement;
        // The statement is borrowed from the holder and must be handed back with release; the
        // outer finally does that after the transaction ends, whether or not execution threw.
        PooledStatement statement = updateStmt.acquire();
        
        // The blob goes to parameter 1 and the id to parameter 2; the holder's SQL must expect
        // them in this order.
        statement.bindBlob(1, iconBytes);
        statement.bindLong(2, id);

        try {
            context.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Reached only if executeUpdateDelete returns normally; on an exception,
                // endTransaction in the finally closes the transaction without marking it
                // successful.
                context.setTransactionSuccessful();
            } finally {
                context.endTransaction();
            }
        } finally {
            updateStmt.release(statement);
        }
    }

    /**
     * Runs clearStatement with no bound parameters in a transaction of its own, then returns the
     * statement to its holder.
     */
    public final void clearAll() {
        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        DeleteQueryAdapter clearStmt = this.clearStatement;
        // Borrowed here and returned by the outer finally, so the holder gets it back even when
        // begin, execute or end throws.
        PooledStatement statement = clearStmt.acquire();
        
        try {
            context.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // As in updateIcon, this is skipped if execution throws, so endTransaction
                // finishes without marking the transaction successful.
                context.setTransactionSuccessful();
            } finally {
                context.endTransaction();
            }
        } finally {
            clearStmt.release(statement);
        }
    }

    /**
     * Deletes App rows whose id is in ids by building an IN list sized to the list, so the SQL
     * text changes with the count; this is why the statement is compiled per call instead of taken
     * from a holder.
     */
    public final void deleteByIds(ArrayList ids) {
        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();

        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM App WHERE id IN (");
        // The binding loop fills indexes 1 to ids.size(), so exactly that many placeholders must
        // be appended; for two ids, say 4 and 9, 4 goes to index 1 and 9 to index 2.
        Delay.appendPlaceholders(ids.size(), builder);
        builder.append(")");

        String sql = builder.toString();
        PooledStatement statement = context.compileStatement(sql);

        int i = 1;
        for (Object id : ids) {
            // Each element is cast to Integer, so a list holding any other type throws
            // ClassCastException here, before the transaction begins.
            statement.bindLong(i, (Integer) id);
            i++;
        }

        // Binding is finished before beginTransaction, so a failed bind leaves no transaction
        // open.
        context.beginTransaction();
        try {
            statement.executeUpdateDelete();
            context.setTransactionSuccessful();
        } finally {
            context.endTransaction();
        }
    }

    /**
     * Deletes the given app objects through deleteAdapter. One transaction spans the whole call,
     * so setTransactionSuccessful is reached only if adapter.delete returns normally.
     */
    public final void deleteApps(ArrayList apps) {
        SqlDatabase context = this.context;
        context.assertNotSuspendingTransaction();
        context.beginTransaction();
        try {
            DeleteAdapter adapter = this.deleteAdapter;
            adapter.delete(apps);
            context.setTransactionSuccessful();
        } finally {
            context.endTransaction();
        }
    }
}
