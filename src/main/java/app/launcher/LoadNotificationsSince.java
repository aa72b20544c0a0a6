/*
 * Reads every stored notification posted at or after sinceTime, newest first, and returns the rows
 * as a list of entries, each paired with its channel record. The query runs inside a database
 * transaction. One pass over the cursor gathers the channel ids, the dao fills in those channels
 * with a single call, and a second pass over the same rows builds the records and looks up each
 * channel. The transaction is marked successful only after all rows are converted, and finally
 * blocks release the cursor, the query and the transaction, so a failure part way through still
 * closes them.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadNotificationsSince extends SuspendLambda implements ScopedAction {
    public final NotificationDigest database;
    public final long sinceTime;

    public LoadNotificationsSince(NotificationDigest database, long sinceTime, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.sinceTime = sinceTime;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadNotificationsSince(database, sinceTime, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        NotificationDao dao = database.getDatabase().getAppUseSessionDao();
        // The comparison is inclusive, so a row whose post_time equals sinceTime is returned; the
        // single placeholder is bound at index 1 on the next line.
        DatabaseQuery roomSQLiteQuery = DatabaseQuery.acquire("\n        SELECT * FROM Notification\n        WHERE post_time >= (?)\n        ORDER BY post_time DESC\n        ", 1);
        roomSQLiteQuery.bindLong(1, sinceTime);
        SqlDatabase roomDatabase = dao.database;
        roomDatabase.acquireConnection();
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DelayHelper.query(roomDatabase, roomSQLiteQuery);
            try {
                // Column indexes are looked up once by name so the row loop can read by position.
                int idColumn = CursorUtil.getColumnIndex(cursor, "id");
                int keyHashColumn = CursorUtil.getColumnIndex(cursor, "key_hash");
                int channelIdColumn = CursorUtil.getColumnIndex(cursor, "channel_internal_id");
                int postTimeColumn = CursorUtil.getColumnIndex(cursor, "post_time");
                int referenceTimeColumn = CursorUtil.getColumnIndex(cursor, "reference_time");
                int removedTimeColumn = CursorUtil.getColumnIndex(cursor, "removed_time");
                int timeZoneOffsetColumn = CursorUtil.getColumnIndex(cursor, "time_zone_offset");
                int importanceColumn = CursorUtil.getColumnIndex(cursor, "importance");
                int userSentimentColumn = CursorUtil.getColumnIndex(cursor, "user_sentiment");
                int removalReasonColumn = CursorUtil.getColumnIndex(cursor, "removal_reason");
                int categoryColumn = CursorUtil.getColumnIndex(cursor, "category");
                int flagsColumn = CursorUtil.getColumnIndex(cursor, "flags");
                // Keys are channel ids with null values; a channel shared by many rows becomes a
                // single key, so each channel is loaded once.
                ChannelMap channelMap = new ChannelMap(null);
                while (cursor.moveToNext()) {
                    channelMap.put(cursor.getLong(channelIdColumn), null);
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row one.
                cursor.moveToPosition(-1);
                // Loads the channels for all collected channel ids into the map
                dao.populateChannels(channelMap);
                // Sized from the row count, since one entry is added per row.
                ArrayList destination = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(idColumn);
                    int keyHash = cursor.getInt(keyHashColumn);
                    long channelId = cursor.getLong(channelIdColumn);
                    long postTime = cursor.getLong(postTimeColumn);
                    long referenceTime = cursor.getLong(referenceTimeColumn);
                    long removedTime = cursor.getLong(removedTimeColumn);
                    int timeZoneOffset = cursor.getInt(timeZoneOffsetColumn);
                    int importance = cursor.getInt(importanceColumn);
                    int userSentiment = cursor.getInt(userSentimentColumn);
                    int removalReason = cursor.getInt(removalReasonColumn);
                    int categoryValue = cursor.getInt(categoryColumn);
                    CategoryCache categoryCache = dao.categoryCache;
                    Integer boxedCategory = categoryValue;
                    // The stored integer is turned into a category through the dao's converter.
                    NotificationCategory category = (NotificationCategory) ((CategoryConverter) categoryCache.converter).load(boxedCategory);
                    int flags = cursor.getInt(flagsColumn);
                    NotificationRecord record = new NotificationRecord(id, keyHash, channelId, postTime, referenceTime, removedTime, timeZoneOffset, importance, userSentiment, removalReason, category, flags);
                    ChannelRecord channel = (ChannelRecord) channelMap.get(cursor.getLong(channelIdColumn));
                    destination.add(new NotificationEntry(record, channel));
                }
                // Reached only when every row has been converted; an exception skips it, so
                // endTransaction closes the transaction without marking it successful.
                roomDatabase.setTransactionSuccessful();
                return destination;
            } finally {
                // The cursor and the query are released before the outer finally ends the
                // transaction.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadNotificationsSince) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
