/*
 * Reads and writes rows of the Shortcut table through the Database_Impl passed to the constructor,
 * turning query results into ShortcutEntity objects, ShortcutSummary objects, id arrays, id lists
 * or a single id. Every read acquires an SqlQuery, binds its parameters, runs it through
 * __db.query and then closes the cursor and releases the query in a finally block. Full-row reads
 * resolve every column index by name once and then map each row field by field. Every write runs
 * one statement between beginTransaction and endTransaction and marks success only after execute
 * returns; the three fixed writes borrow their statement from a pool held in a field and hand it
 * back afterwards. Every method that runs SQL calls assertNotSuspendingTransaction on the shared
 * database before it queries or executes.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;
import launcher.EntityUpdateAdapter;

import java.util.ArrayList;

/**
 * Holds one database plus adapters and statement pools that the constructor builds from it; every
 * field is final, so an instance stays bound to the database it was created with for its whole
 * life.
 */
public final class ShortcutDao {

    /**
     * Public converter built with a fixed argument when the DAO is created; the row mapping in
     * this class converts normalized_label through CategoryConverter.fromString, not through this
     * field.
     */
    public final Converters __converters = new Converters(27);

    /**
     * The one database that every method queries, compiles statements against and wraps in
     * transactions; getDatabase returns this same reference.
     */
    public final Database_Impl __db;

    /**
     * ShortcutInsertAdapter built with this DAO, the database and selector 0; no method of this
     * class calls it, so callers reach it through the public field.
     */
    public final ShortcutInsertAdapter __insertAdapterOfShortcutEntity;

    /**
     * Same adapter class as the insert field but built with selector 1, so the two fields differ
     * only in that argument, whatever their names say.
     */
    public final ShortcutInsertAdapter __deleteAdapterOfShortcutEntity;

    /**
     * Update adapter built with selector 1 and reached through this public field; the methods of
     * this class write through statement pools instead.
     */
    public final EntityUpdateAdapter __updateAdapterOfShortcutEntity;

    /**
     * Pool that updateOriginalIcon borrows its statement from and returns it to; callers bind a
     * blob at position 1 and an id at position 2.
     */
    public final DeleteQueryAdapter __preparedStmtOfUpdateOriginalIcon;

    /**
     * Pool for updateIcon, used with the same binding layout: the blob at position 1, the id at
     * position 2.
     */
    public final DeleteQueryAdapter __preparedStmtOfUpdateIcon;

    /**
     * Pool for deleteAllAppShortcuts; its statement is executed with no arguments bound.
     */
    public final DeleteQueryAdapter __preparedStmtOfDeleteAllAppShortcuts;

    /** The database the DAO queries (ShortcutIconLoader5 reads the icon columns through it). */
    public final Database_Impl getDatabase() {
        return this.__db;
    }

    /**
     * Builds every adapter and pool once, all from the same database; each field keeps the
     * instance created with its own numeric argument, so changing an argument changes which
     * variant that field holds.
     */
    public ShortcutDao(Database_Impl __db) {

        // Stored first; the two adapters built next receive this DAO as well as the database.
        this.__db = __db;
        this.__insertAdapterOfShortcutEntity = new ShortcutInsertAdapter(this, __db, 0);
        this.__deleteAdapterOfShortcutEntity = new ShortcutInsertAdapter(this, __db, 1);
        // Built but not stored
        new EntityUpdateAdapter(this, __db, 0);
        this.__updateAdapterOfShortcutEntity = new EntityUpdateAdapter(this, __db, 1);
        // Built but not stored
        new DeleteQueryAdapter(__db, 20);
        // Selectors 21, 22 and 23 go to the original-icon, icon and delete-all pools in that
        // order, and the update methods below depend on that pairing.
        this.__preparedStmtOfUpdateOriginalIcon = new DeleteQueryAdapter(__db, 21);
        this.__preparedStmtOfUpdateIcon = new DeleteQueryAdapter(__db, 22);
        this.__preparedStmtOfDeleteAllAppShortcuts = new DeleteQueryAdapter(__db, 23);
    }

    /**
     * Deletes every Shortcut row whose id appears in ids, using one statement with one placeholder
     * per id, inside its own transaction. Example: for ids [7, 9] the loop binds 7 at position 1
     * and 9 at position 2. A duplicate id only repeats a value in the IN list, so the matching row
     * is still deleted once.
     */
    public final void deleteShortcuts(ArrayList<Integer> ids) {

        // Called before anything touches the database, as in every method here that runs SQL; what
        // it rejects is decided inside Database_Impl.
        __db.assertNotSuspendingTransaction();

        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM Shortcut WHERE id IN (");
        // The count passed here must equal ids.size(), because the loop below binds exactly that
        // many positions, from 1 through the list length.
        Delay.appendPlaceholders(ids.size(), _stringBuilder);
        _stringBuilder.append(")");
        // The SQL text depends on how many ids there are, so the statement is compiled on each
        // call instead of being taken from a pool as the update methods do.
        final PooledStatement _stmt = __db.compileStatement(_stringBuilder.toString());

        // Parameter positions are 1-based; starting at 0 would shift every id one slot to the
        // left.
        int _argIndex = 1;

        // Iteration follows list order, so position n holds the n-th id; each Integer is
        // auto-unboxed to int, so a null element throws NullPointerException here, before any
        // transaction begins.
        for (int _item : ids) {

            _stmt.bindLong(_argIndex, _item);

            _argIndex++;

        }

        // The transaction starts only after every id is bound, so a failure while binding never
        // leaves a transaction open.
        this.__db.beginTransaction();

        try {

            _stmt.execute();

            // Reached only when execute returns normally; if execute throws, endTransaction below
            // closes the transaction without this success mark.
            this.__db.setTransactionSuccessful();

        } finally {

            this.__db.endTransaction();
        }
    }

    /**
     * Returns the Shortcut rows of one package and user whose class_name equals className or is
     * NULL and whose flags share at least one bit with 20, with rows that have bit 4 first and
     * then by ascending rank. Example: flags 4 gives 4 & 20 = 4 and is kept, flags 1 gives 0 and
     * is dropped, and flags 16 is kept but sorts after any row with bit 4, because 16 & 4 = 0.
     * Rows of every type pass, since type is not tested.
     */
    public final ArrayList<ShortcutEntity> getEnabledShortcuts(long user, String packageName, String className) {

        // The second argument is the parameter count, three here, one for each (?) marker; in
        // SQLite & binds tighter than != and =, so flags & 20 != 0 is evaluated as (flags & 20) !=
        // 0.
        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT * FROM Shortcut\n        WHERE package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n            AND flags & 20 != 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ",
                3);

        // bindString takes the value first and the position second, while bindLong takes the
        // position first; packageName goes to position 1, the package_name marker.
        _statement.bindString(packageName, 1);

        // className fills the second marker; a row whose class_name is NULL matches whatever value
        // is bound here.
        _statement.bindString(className, 2);

        // user fills the third marker, the user = (?) test.
        _statement.bindLong(3, user);

        this.__db.assertNotSuspendingTransaction();

        // Rows arrive in the order set by the ORDER BY clause, and the loop appends them in that
        // order, so the list keeps it.
        Cursor _cursor = this.__db.query(_statement, null);

        // All reading of the cursor sits inside this try, so the finally block closes the cursor
        // and releases the query even when mapping a row throws.
        try {

            // Indexes are resolved by column name once, before the loop, so the mapping does not
            // depend on where SELECT * places each column and no lookup is repeated per row.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            // icon, icon_not_badged, original_icon_color and icon_color are looked up here but set
            // on the entity only after it is built, because the constructor takes none of them.
            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // getCount only sets the initial capacity; an empty result yields an empty list, never
            // null.
            ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when it returns false.
            while (_cursor.moveToNext()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                // class_name may be NULL, so it is tested with isNull and mapped to a Java null;
                // columns read without such a test are taken as the cursor returns them.
                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                // normalized_label is stored as text but the entity field has type
                // AppTypeConverters, so the raw string is read first and converted after.
                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                // The value returned here is discarded; the conversion itself happens on the next
                // line.
                AppTypeConverters.Companion.getClass();

                // CategoryConverter.fromString turns the column text into the AppTypeConverters
                // value the constructor expects.
                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                // Blob columns are fetched with getBlob only when not NULL, so a missing original
                // icon stays a null array.
                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                // A boxed Long is used so that a NULL custom_icon_id stays distinct from the value
                // 0.
                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // The 22 arguments must follow ShortcutEntity's parameter order exactly; many
                // share a type (String, int, long), so a swapped pair would still compile and
                // quietly store values in the wrong fields.
                ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                // icon, iconNotBadged, originalIconColor and iconColor are public fields of the
                // entity, assigned directly to the object just built.
                _item.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _item.iconNotBadged = _tmpIconNotBadged;

                // original_icon_color and icon_color are read as plain ints with no NULL test.
                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _item.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _item.iconColor = _tmpIconColor;

                _result.add(_item);
            }

            // Returned from inside the try; the finally block still closes the cursor and releases
            // the query before the caller gets the list.
            return _result;

        } finally {

            // The cursor is closed before the query is released, and both run on every exit path,
            // exceptions included.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a compact summary for each type-0 row of one package and user, reading six columns
     * instead of the whole row; rows of other types are excluded, unlike getIdsByPackage. No ORDER
     * BY is given, so list order is whatever SQLite returns.
     */
    public final ArrayList<ShortcutSummary> getSummariesByPackage(String packageName, long user) {

        // The column list fixes the positions read below: id 0, shortcut_id 1, time_stamp 2,
        // package_name 3, user 4, flags 5.
        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE package_name = (?)\n            AND user = (?)\n            AND type = 0\n        ",
                2);

        // packageName goes to position 1 and user to position 2, matching the two markers in the
        // order they appear.
        _statement.bindString(packageName, 1);

        _statement.bindLong(2, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            // Sized from the row count; a package with no type-0 rows gives an empty list.
            ArrayList<ShortcutSummary> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                _cursor.getInt(0);

                ShortcutSummary _item_1;

                int _tmpFlags;

                // Columns are read by fixed position, not by name, so reordering or inserting a
                // column in the SELECT above would shift every index read here.
                _tmpFlags = _cursor.getInt(5);

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(2);

                long _tmpUser;

                _tmpUser = _cursor.getLong(4);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(1);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(3);

                // ShortcutSummary takes flags, time stamp, user, shortcut id and package name in
                // that order; the id column is not passed to it.
                _item_1 = new ShortcutSummary(_tmpFlags, _tmpTimeStamp, _tmpUser, _tmpShortcutId, _tmpPackageName);

                _result.add(_item_1);
            }

            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ids of all rows for one package and user, of any type, as a primitive int array;
     * when nothing matches, the array has length zero.
     */
    public final int[] getIdsByPackage(String packageName, long user) {

        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT id FROM Shortcut\n        WHERE package_name = (?)\n            AND user = (?)\n        ",
                2);

        _statement.bindString(packageName, 1);

        _statement.bindLong(2, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            // The array length equals the row count, and _index advances once per row, so the loop
            // fills slots 0 through count minus 1.
            int[] _result = new int[_cursor.getCount()];

            int _index = 0;

            while (_cursor.moveToNext()) {

                int _item;

                // Read at position 0, the only selected column.
                _item = _cursor.getInt(0);

                _result[_index] = _item;

                _index++;
            }

            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the id of the type-0 row identified by package, shortcut id and user, returning null
     * when no row matches; if several rows match, only the first one the cursor returns is used.
     */
    public final Integer getShortcutIdByKey(long user, String packageName, String shortcutId) {

        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT id FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ",
                3);

        // Package at position 1, shortcut id at 2, user at 3, the order of the markers in the
        // WHERE clause.
        _statement.bindString(packageName, 1);

        _statement.bindString(shortcutId, 2);

        _statement.bindLong(3, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            Integer _result = null;

            // moveToFirst returns false on an empty result, which leaves _result null.
            if (_cursor.moveToFirst()) {

                Integer _tmp;

                // A NULL id maps to null instead of to an int, so a missing row and a NULL id both
                // return null.
                if (_cursor.isNull(0)) {

                    _tmp = null;

                } else {

                    _tmp = _cursor.getInt(0);
                }

                _result = _tmp;
            }

            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the ids of type-0 rows only; the type is a parameter in the SQL, but this method
     * always binds 0 to it, so a caller cannot ask for another type.
     */
    public final ArrayList<Integer> getShortcutIdsByType() {

        final SqlQuery _statement = SqlQuery.acquire(
                "SELECT id FROM Shortcut WHERE type = (?)",
                1);

        // Binds the literal 0 at position 1, the single type marker.
        _statement.bindLong(1, 0);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            // Sized from the row count; with no type-0 rows the list is empty.
            ArrayList<Integer> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                // Each id is boxed with Integer.valueOf to fit the list; order is unspecified
                // because the query has no ORDER BY.
                _result.add(Integer.valueOf(_cursor.getInt(0)));
            }

            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same package, class and user filter as getEnabledShortcuts, but keeps only type-1
     * rows, ignores flags and orders by ascending id, so the list follows id order.
     */
    public final ArrayList<ShortcutEntity> getWidgetShortcutsByPackage(long user, String packageName, String className) {

        // The type test is written into the SQL as == 1; only package, class and user are
        // parameters, three in all.
        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT * FROM Shortcut\n        WHERE type == 1\n            AND package_name = (?)\n            AND (class_name = (?) OR class_name IS NULL)\n            AND user = (?)\n        ORDER BY id ASC\n        ",
                3);

        // As elsewhere, bindString takes the value before the position.
        _statement.bindString(packageName, 1);

        // A row whose class_name is NULL matches any className bound here.
        _statement.bindString(className, 2);

        _statement.bindLong(3, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            // Each index is looked up once per call; since the query selects *, every Shortcut
            // column is available to look up.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // Ids ascend through this list because of ORDER BY id ASC.
            ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                // Same text-to-AppTypeConverters conversion as the other full-row reads.
                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // The entity is built from the 22 constructor columns, and the four icon fields
                // are filled in afterwards.
                ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                _item.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _item.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _item.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _item.iconColor = _tmpIconColor;

                // Appended in cursor order, which here is ascending id.
                _result.add(_item);
            }

            return _result;

        } finally {

            // Cleanup runs on both normal return and exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the whole type-0 row for one package, shortcut id and user, or null when none
     * matches; the WHERE clause is the same as in getShortcutIdByKey, so on unchanged data a
     * non-null id there means a non-null entity here.
     */
    public final ShortcutEntity getShortcutByKey(long user, String packageName, String shortcutId) {

        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ",
                3);

        // packageName at 1, shortcutId at 2 and user at 3, in the same binding order as
        // getShortcutIdByKey.
        _statement.bindString(packageName, 1);

        _statement.bindString(shortcutId, 2);

        _statement.bindLong(3, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // Stays null unless moveToFirst finds a row.
            ShortcutEntity _result = null;

            // Only the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                // The normalized_label text becomes an AppTypeConverters value through
                // CategoryConverter.fromString before the entity is built.
                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // Mapped as in the list queries, but stored straight into _result because there is
                // at most one entity.
                _result = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                // The icon fields go onto _result only in this branch, so a missing row returns a
                // plain null and not a half-filled entity.
                _result.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _result.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _result.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _result.iconColor = _tmpIconColor;
            }

            // Either the filled entity or null.
            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every type-0 row for all packages and users, rows with bit 4 first, then by
     * ascending rank. Example: rows (flags 4, rank 9) and (flags 0, rank 1) come back in that
     * order, because 4 & 4 = 4 sorts above 0 before rank is compared.
     */
    public final ArrayList<ShortcutEntity> getAllAppShortcuts() {

        // The parameter count is 0 because the SQL has no markers, so nothing is bound before the
        // query runs.
        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ",
                0);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            // Indexes are recomputed on each call; nothing is cached on the DAO between calls.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // An empty table, or one with no type-0 rows, gives an empty list.
            ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // Same 22-argument construction as the other full-row reads; its argument order
                // must match ShortcutEntity.
                ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                _item.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _item.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _item.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _item.iconColor = _tmpIconColor;

                _result.add(_item);
            }

            // The list keeps the bit-4-first, rank-ascending order of the query.
            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /** The Shortcut row of the id, or null (the same as getShortcutById). */
    public final ShortcutEntity invoke(int id) {
        return getShortcutById(id);
    }

    /**
     * Returns the row whose id equals the argument, of any type, or null if there is none; invoke
     * forwards here.
     */
    public final ShortcutEntity getShortcutById(int id) {

        final SqlQuery _statement = SqlQuery.acquire(
                "SELECT * FROM Shortcut WHERE id = (?)",
                1);

        // The int id is bound as a long at position 1.
        _statement.bindLong(1, id);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // Stays null when no row has this id.
            ShortcutEntity _result = null;

            // moveToFirst is false when no row has this id, and the method then returns null.
            if (_cursor.moveToFirst()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // Built into _result directly, since an id matches at most the first row read.
                _result = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                _result.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _result.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _result.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _result.iconColor = _tmpIconColor;
            }

            // Either the mapped row or null.
            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the table with no WHERE clause and no ORDER BY, so list order is
     * whatever SQLite returns and rows of every type are included.
     */
    public final ArrayList<ShortcutEntity> getAllShortcuts() {

        // Nothing to bind, so the count is 0.
        final SqlQuery _statement = SqlQuery.acquire(
                "SELECT * FROM Shortcut",
                0);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // Every row, blobs included, is loaded into this list before it is returned.
            ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // Mapping is the same as in the filtered reads; only the SQL differs.
                ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                _item.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _item.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _item.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _item.iconColor = _tmpIconColor;

                _result.add(_item);
            }

            // Holds every row read, in cursor order.
            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns type-0 rows that belong to any user except the given one and whose flags have bit 2
     * clear, in the same order as getAllAppShortcuts. Example: with user 0, a row of user 10 with
     * flags 4 is kept and sorted first, while a row of user 10 with flags 6 is dropped because 6 &
     * 2 = 2.
     */
    public final ArrayList<ShortcutEntity> getShortcutsExcludingUser(long user) {

        // flags & 2 = 0 is evaluated as (flags & 2) = 0, since & binds tighter than = in SQLite.
        final SqlQuery _statement = SqlQuery.acquire(
                "\n        SELECT * FROM Shortcut\n        WHERE type == 0\n            AND user != (?)\n            AND flags & 2 = 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ",
                1);

        // The user is the only parameter, bound at position 1 for the user != (?) test.
        _statement.bindLong(1, user);

        this.__db.assertNotSuspendingTransaction();

        Cursor _cursor = this.__db.query(_statement, null);

        try {

            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");

            int _cursorIndexOfPackageName = CursorUtil.getColumnIndex(_cursor, "package_name");

            int _cursorIndexOfClassName = CursorUtil.getColumnIndex(_cursor, "class_name");

            int _cursorIndexOfUser = CursorUtil.getColumnIndex(_cursor, "user");

            int _cursorIndexOfShortcutId = CursorUtil.getColumnIndex(_cursor, "shortcut_id");

            int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndex(_cursor, "launch_intents");

            int _cursorIndexOfCategories = CursorUtil.getColumnIndex(_cursor, "categories");

            int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");

            int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndex(_cursor, "original_label");

            int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndex(_cursor, "normalized_label");

            int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "section_label");

            int _cursorIndexOfFlags = CursorUtil.getColumnIndex(_cursor, "flags");

            int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndex(_cursor, "original_icon");

            int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "time_stamp");

            int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");

            int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndex(_cursor, "fallback_app_id");

            int _cursorIndexOfAppId = CursorUtil.getColumnIndex(_cursor, "app_id");

            int _cursorIndexOfUsage = CursorUtil.getColumnIndex(_cursor, "usage");

            int _cursorIndexOfIconRes = CursorUtil.getColumnIndex(_cursor, "icon_res");

            int _cursorIndexOfLongLabel = CursorUtil.getColumnIndex(_cursor, "long_label");

            int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "rank");

            int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndex(_cursor, "custom_icon_id");

            int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");

            int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndex(_cursor, "icon_not_badged");

            int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndex(_cursor, "original_icon_color");

            int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "icon_color");

            // When every type-0 row belongs to the given user or has bit 2 set, the list is empty.
            ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {

                int _tmpId;

                _tmpId = _cursor.getInt(_cursorIndexOfId);

                String _tmpPackageName;

                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);

                String _tmpClassName;

                if (_cursor.isNull(_cursorIndexOfClassName)) {

                    _tmpClassName = null;

                } else {

                    _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
                }

                long _tmpUser;

                _tmpUser = _cursor.getLong(_cursorIndexOfUser);

                String _tmpShortcutId;

                _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);

                String _tmpLaunchIntents;

                _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);

                String _tmpCategories;

                _tmpCategories = _cursor.getString(_cursorIndexOfCategories);

                String _tmpLabel;

                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);

                String _tmpOriginalLabel;

                if (_cursor.isNull(_cursorIndexOfOriginalLabel)) {

                    _tmpOriginalLabel = null;

                } else {

                    _tmpOriginalLabel = _cursor.getString(_cursorIndexOfOriginalLabel);
                }

                AppTypeConverters _tmpNormalizedLabel;

                String _tmp;

                _tmp = _cursor.getString(_cursorIndexOfNormalizedLabel);

                AppTypeConverters.Companion.getClass();

                _tmpNormalizedLabel = CategoryConverter.fromString(_tmp);

                String _tmpSectionLabel;

                _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);

                int _tmpFlags;

                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);

                byte[] _tmpOriginalIcon;

                if (_cursor.isNull(_cursorIndexOfOriginalIcon)) {

                    _tmpOriginalIcon = null;

                } else {

                    _tmpOriginalIcon = _cursor.getBlob(_cursorIndexOfOriginalIcon);
                }

                long _tmpTimeStamp;

                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);

                int _tmpType;

                _tmpType = _cursor.getInt(_cursorIndexOfType);

                int _tmpFallbackAppId;

                _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);

                int _tmpAppId;

                _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);

                int _tmpUsage;

                _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);

                String _tmpIconRes;

                if (_cursor.isNull(_cursorIndexOfIconRes)) {

                    _tmpIconRes = null;

                } else {

                    _tmpIconRes = _cursor.getString(_cursorIndexOfIconRes);
                }

                String _tmpLongLabel;

                if (_cursor.isNull(_cursorIndexOfLongLabel)) {

                    _tmpLongLabel = null;

                } else {

                    _tmpLongLabel = _cursor.getString(_cursorIndexOfLongLabel);
                }

                int _tmpRank;

                _tmpRank = _cursor.getInt(_cursorIndexOfRank);

                Long _tmpCustomIconId;

                if (_cursor.isNull(_cursorIndexOfCustomIconId)) {

                    _tmpCustomIconId = null;

                } else {

                    _tmpCustomIconId = _cursor.getLong(_cursorIndexOfCustomIconId);
                }

                // Same construction as elsewhere; only rows that passed the user and flag filters
                // reach this point.
                ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId, _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel, _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage, _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);

                byte[] _tmpIcon;

                if (_cursor.isNull(_cursorIndexOfIcon)) {

                    _tmpIcon = null;

                } else {

                    _tmpIcon = _cursor.getBlob(_cursorIndexOfIcon);
                }

                _item.icon = _tmpIcon;

                byte[] _tmpIconNotBadged;

                if (_cursor.isNull(_cursorIndexOfIconNotBadged)) {

                    _tmpIconNotBadged = null;

                } else {

                    _tmpIconNotBadged = _cursor.getBlob(_cursorIndexOfIconNotBadged);
                }

                _item.iconNotBadged = _tmpIconNotBadged;

                int _tmpOriginalIconColor;

                _tmpOriginalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);

                _item.originalIconColor = _tmpOriginalIconColor;

                int _tmpIconColor;

                _tmpIconColor = _cursor.getInt(_cursorIndexOfIconColor);

                _item.iconColor = _tmpIconColor;

                _result.add(_item);
            }

            // Ordered by bit 4 first, then ascending rank.
            return _result;

        } finally {

            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one icon blob for one id through the statement pooled in __preparedStmtOfUpdateIcon,
     * inside its own transaction; the statement text belongs to that pool, and this method
     * supplies the blob at position 1 and the id at position 2.
     */
    public final void updateIcon(int id, byte[] icon) {

        this.__db.assertNotSuspendingTransaction();

        // The field has type DeleteQueryAdapter but is used here through its StatementPool type,
        // which provides acquire and release.
        StatementPool _stmt = this.__preparedStmtOfUpdateIcon;

        // The acquired statement belongs to this call until release at the end hands it back to
        // the pool.
        final PooledStatement _stmt_1 = _stmt.acquire();

        // bindBlob takes the position first, like bindLong; binding is done before the transaction
        // starts.
        _stmt_1.bindBlob(1, icon);

        _stmt_1.bindLong(2, id);

        // The outer try makes sure the statement goes back to the pool whether the transaction
        // commits or fails.
        try {

            // Nested inside the release try, so endTransaction always runs before the statement is
            // released.
            this.__db.beginTransaction();

            try {

                _stmt_1.execute();

                // Reached only when execute returns normally; on an exception the transaction ends
                // without this mark.
                this.__db.setTransactionSuccessful();

            } finally {

                this.__db.endTransaction();
            }
        } finally {

            // Released after endTransaction, so the statement never returns to the pool while its
            // transaction is still open.
            _stmt.release(_stmt_1);
        }
    }

    /**
     * Same pattern as updateIcon but through __preparedStmtOfUpdateOriginalIcon, binding
     * original_icon at position 1 and id at position 2; which column changes is fixed by that
     * pool's statement.
     */
    public final void updateOriginalIcon(int id, byte[] original_icon) {

        this.__db.assertNotSuspendingTransaction();

        StatementPool _stmt = this.__preparedStmtOfUpdateOriginalIcon;

        // Borrowed from the original-icon pool and returned in the outer finally.
        final PooledStatement _stmt_1 = _stmt.acquire();

        // The blob goes to position 1 and the id to position 2, the same layout as updateIcon.
        _stmt_1.bindBlob(1, original_icon);

        _stmt_1.bindLong(2, id);

        // Keeps release of the statement outside the transaction block, so it happens after
        // endTransaction.
        try {

            this.__db.beginTransaction();

            try {

                _stmt_1.execute();

                // Marked only after execute succeeds.
                this.__db.setTransactionSuccessful();

            } finally {

                this.__db.endTransaction();
            }
        } finally {

            _stmt.release(_stmt_1);
        }
    }

    /**
     * Runs the statement of __preparedStmtOfDeleteAllAppShortcuts with no bound arguments, inside
     * its own transaction, and returns the statement to the pool afterwards; which rows are
     * removed is fixed by that statement's text.
     */
    public final void deleteAllAppShortcuts() {

        this.__db.assertNotSuspendingTransaction();

        StatementPool _stmt = this.__preparedStmtOfDeleteAllAppShortcuts;

        // Nothing is bound, so the statement is executed exactly as the pool hands it out.
        final PooledStatement _stmt_1 = _stmt.acquire();

        try {

            this.__db.beginTransaction();

            try {

                _stmt_1.execute();

                // Reached only when execute returns normally.
                this.__db.setTransactionSuccessful();

            } finally {

                this.__db.endTransaction();
            }
        } finally {

            // Handed back whether the delete committed or threw.
            _stmt.release(_stmt_1);
        }
    }
}
