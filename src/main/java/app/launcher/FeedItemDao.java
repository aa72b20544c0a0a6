/*
 * Reads and rewrites rows of the Feed table, each keyed by a feed id and type and holding an item
 * key, a position, an upload timestamp and flags. syncFeedItems replaces every row of one id and
 * type with a given list, carrying over the flags and timestamps of keys already stored.
 * deleteByFeedAndType removes those rows, and getItemsByType lists every row of a type. Reads go
 * through a DatabaseQuery and a Cursor, both closed or released in finally; writes run inside a
 * database transaction.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database_Impl;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedItemDao {
    public final Database_Impl database;
    public final FeedEntityAdapter insertAdapter;
    public final DeleteQueryAdapter upsertAdapter;
    public final DeleteQueryAdapter deleteAdapter;
    public final DeleteQueryAdapter markAdapter;
    public final DeleteQueryAdapter updateAdapter;

    public FeedItemDao(Database_Impl database) {
        this.database = database;
        // insertAdapter writes the rebuilt rows in syncFeedItems; updateAdapter is the statement
        // pool that deleteByFeedAndType binds the feed id and type into.
        this.insertAdapter = new FeedEntityAdapter(database, 5);
        new FeedEntityAdapter(database, 6);
        this.deleteAdapter = new DeleteQueryAdapter(database, 10);
        this.updateAdapter = new DeleteQueryAdapter(database, 11);
        this.upsertAdapter = new DeleteQueryAdapter(database, 12);
        this.markAdapter = new DeleteQueryAdapter(database, 13);
        new DeleteQueryAdapter(database, 14);
    }

    /**
     * Existing rows are read first so their flags and timestamps survive the rewrite; an empty
     * list deletes the rows and inserts nothing.
     */
    public static void syncFeedItems(FeedItemDao dao, int id, int type, ArrayList items) {
        String query = "\n        SELECT * FROM Feed\n        WHERE id = (?)\n            AND type = (?)\n        ";
        DatabaseQuery statement = DatabaseQuery.create(query, 2);
        statement.bindInt(1, id);
        statement.bindInt(2, type);
        SqlDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        ArrayList result;
        try {
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndex(cursor, "type");
            int itemIndexColumn = CursorUtil.getColumnIndex(cursor, "item_index");
            int uploadTimestampColumn = CursorUtil.getColumnIndex(cursor, "upload_timestamp");
            int flagsColumn = CursorUtil.getColumnIndex(cursor, "flags");
            int itemIdColumn = CursorUtil.getColumnIndex(cursor, "item_id");
            int itemTypeColumn = CursorUtil.getColumnIndex(cursor, "item_type");
            int count = cursor.getCount();
            // Sized from the cursor's row count so the list does not grow while rows are copied.
            result = new ArrayList(count);
            while (cursor.moveToNext()) {
                int rowId = cursor.getInt(idColumn);
                int rowType = cursor.getInt(typeColumn);
                int index = cursor.getInt(itemIndexColumn);
                long ts = cursor.getLong(uploadTimestampColumn);
                int flags = cursor.getInt(flagsColumn);
                int itemId = cursor.getInt(itemIdColumn);
                int itemType = cursor.getInt(itemTypeColumn);
                FeedKey key = new FeedKey(itemId, itemType);
                result.add(new FeedItem(rowId, rowType, key, index, ts, flags));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        // Old rows for this id and type are removed before inserting, so keys absent from items
        // disappear; this delete runs in its own transaction, apart from the insert.
        if (!result.isEmpty()) {
            dao.deleteByFeedAndType(id, type);
        }
        if (items.isEmpty()) {
            return;
        }
        ArrayList rebuilt = new ArrayList(CollectionUtils.sizeOf(items, 10));
        Iterator iter = items.iterator();
        int index = 0;
        while (iter.hasNext()) {
            Object raw = iter.next();
            // The stored index is the zero-based position in items, so the third item is stored
            // with index 2.
            int itemIndex = index + 1;
            // index turns negative only after int overflow, which goes to
            // ListFactory.throwOverflow.
            if (index < 0) {
                ListFactory.throwOverflow();
                throw null;
            }
            IconTarget inputItem = (IconTarget) raw;
            // Reuse the stored flags and timestamp of a matching existing row, if any
            Iterator existing = result.iterator();
            Object candidate;
            // A linear search for the first old row whose key equals the item's componentKey;
            // duplicate keys in items all take that row's values.
            while (true) {
                if (!existing.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = existing.next();
                FeedItem itemf = (FeedItem) candidate;
                if (!Objects2.areEqual(itemf.infoId, inputItem.componentKey)) {
                    continue;
                }
                else {
                    break;
                }

            }
            FeedItem match = (FeedItem) candidate;
            // A key with no old row starts with flags 0 and timestamp 0.
            int existingFlags = match != null ? match.flags : 0;
            long existingTimestamp = match != null ? match.uploadTimestamp : 0L;
            inputItem.validateKey();
            FeedKey fInfoId = inputItem.componentKey;
            rebuilt.add(new FeedItem(id, type, fInfoId, index, existingTimestamp, existingFlags));
            index = itemIndex;
        }

        db.assertNotSuspendingTransaction();
        // All inserts run in one transaction, which is marked successful only if insertAll returns
        // without throwing.
        db.beginTransaction();
        try {
            dao.insertAdapter.insertAll(rebuilt);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void deleteByFeedAndType(final int feedId, final int type) {
        SqlDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        StatementPool stmt = this.updateAdapter;
        // The pooled statement is bound before the transaction begins and is returned to the pool
        // on both success and failure.
        PooledStatement statement = stmt.acquire();
        statement.bindInt(1, feedId);
        statement.bindInt(2, type);
        try {
            db.beginTransaction();
            try {
                statement.execute();
                db.setTransactionSuccessful();
            } catch (Throwable t) {
                // endTransaction also runs on the failure path, before the error is rethrown,
                // without setTransactionSuccessful having been called.
                db.endTransaction();
                throw t;
            }
            db.endTransaction();
        } catch (Throwable t) {
            stmt.release(statement);
            throw t;
        }
        stmt.release(statement);
    }

    public final FeedItem[] getItemsByType(final int type) {
        // Rows are ordered by feed id, then by position, so each feed's items come out in stored
        // order.
        String query = "\n        SELECT * FROM Feed\n        WHERE type = (?)\n        ORDER BY id, item_index\n        ";
        DatabaseQuery statement = DatabaseQuery.create(query, 1);
        statement.bindInt(1, type);
        SqlDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);
        try {
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndex(cursor, "type");
            int itemIndexColumn = CursorUtil.getColumnIndex(cursor, "item_index");
            int uploadTimestampColumn = CursorUtil.getColumnIndex(cursor, "upload_timestamp");
            int flagsColumn = CursorUtil.getColumnIndex(cursor, "flags");
            int itemIdColumn = CursorUtil.getColumnIndex(cursor, "item_id");
            int itemTypeColumn = CursorUtil.getColumnIndex(cursor, "item_type");
            // The array length is the cursor's row count, and entries are filled in cursor order.
            FeedItem[] result = new FeedItem[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                int rowId = cursor.getInt(idColumn);
                int rowType = cursor.getInt(typeColumn);
                int itemIndex = cursor.getInt(itemIndexColumn);
                long uploadTs = cursor.getLong(uploadTimestampColumn);
                int flags = cursor.getInt(flagsColumn);
                int itemId = cursor.getInt(itemIdColumn);
                int itemType = cursor.getInt(itemTypeColumn);
                FeedKey key = new FeedKey(itemId, itemType);
                result[index++] = new FeedItem(rowId, rowType, key, itemIndex, uploadTs, flags);
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
