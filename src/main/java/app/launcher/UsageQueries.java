package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/** Queries on the app-open (Oc) table. */
public final class UsageQueries {

    private UsageQueries() {
    }

    /**
     * The items opened within the last {@code period} ms, most recent first, at most {@code limit} of them
     * (all when null), as a feed of the app list {@code context}. {@code filter} is passed as null by the
     * callers; the mask is Kotlin's default-arguments mask.
     */
    public static Object loadRecent(Body context, long period, Integer limit, Object filter, Continuation completion,
            int mask) {
        AppList appList = (AppList) context;
        ItemRepository repository = appList.repository;
        long since = System.currentTimeMillis() - period;
        DatabaseQuery statement = DatabaseQuery.create("\n        SELECT item_id, item_type, MAX(date) AS last_date FROM Oc\n        WHERE date >= (?)\n        GROUP BY item_id, item_type\n        ORDER BY last_date DESC\n        ", 1);
        statement.bindLong(1, since);
        SqlDatabase database = repository.database.getOcDao().database;
        database.open();
        ArrayList keys = new ArrayList();
        Cursor cursor = database.rawQuery(statement, null);
        try {
            int itemIdColumn = CursorUtil.columnIndex(cursor, "item_id");
            int itemTypeColumn = CursorUtil.columnIndex(cursor, "item_type");
            while (cursor.moveToNext()) {
                keys.add(new FeedKey(cursor.getInt(itemIdColumn), cursor.getInt(itemTypeColumn)));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        ArrayList items = new ArrayList();
        for (Object key : keys) {
            if (limit != null && items.size() >= limit.intValue()) {
                break;
            }
            IconTarget item = repository.findItem((FeedKey) key, true);
            if (item != null) {
                items.add(item);
            }
        }
        return new FeedList(appList, 7, 1, items, null);
    }
}
