/*
 * Reads one notification row from the database and joins it to its channel row. findNotification
 * runs a parameterized query inside a transaction. It collects the channel ids of the result rows
 * into a ChannelMap, then has populateChannels fill that map with ChannelRecord values from a
 * second query. It builds a NotificationEntry from the first row, its converted category and its
 * channel record. populateChannels queries at most 999 keys at a time and splits larger maps into
 * batches through recursive calls. Both queries share the one database instance.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.notification.NotificationCategory;
import dralalio.launcher.savesystem.Database_Impl;

public final class NotificationDao{

	public final Database_Impl database;

	public final FeedEntityAdapter queryHelper;

	public final CategoryCache categoryCache;

	public final DeleteAdapter tracker;

	public final InsertAdapter insertAdapter;

	public final DeleteQueryAdapter notificationUpdater;

	public final DeleteQueryAdapter notificationDeleter;

	{ // attributes
		// The instance initializer runs before the constructor body, so categoryCache exists
		// before any query method can use it.
		this.categoryCache = new app.launcher.CategoryCache(20);
	}

	public NotificationDao(Database_Impl database){ // constructor
		// Every adapter below is bound to this same database instance.
		this.database = database;
		this.queryHelper = new FeedEntityAdapter(database, 8);
		this.tracker = new DeleteAdapter(this, database, 1);
		this.insertAdapter = new InsertAdapter(database, 0);
		this.notificationUpdater = new DeleteQueryAdapter(database, 18);
		this.notificationDeleter = new DeleteQueryAdapter(database, 19);
	}

	/**
	 * Returns the matching notification with the latest removed_time, or null when no row matches.
	 * The int key is bound as a long. A notification whose channel row is missing is excluded by
	 * the JOIN.
	 */
	public final NotificationEntry findNotification(String packageName, long user, int key, long postTime){
		final java.lang.String query_0 = "\n        SELECT n.* FROM Notification n\n        JOIN NotificationChannel ON channel_internal_id = internal_id\n        WHERE post_time = (?)\n            AND `key_hash` = (?)\n            AND package_name = (?)\n            AND user = (?)\n        ORDER BY removed_time DESC\n        LIMIT 1\n        ";
		app.launcher.SqlQuery query_1 = app.launcher.SqlQuery.newBuilderWith(query_0, 4);
		// Placeholders are bound in query order: post_time, key_hash, package_name, user.
		// bindString takes its value before its index, unlike bindLong.
		query_1.bindLong(1, postTime);
		query_1.bindLong(2, key);
		query_1.bindString(packageName, 3);
		query_1.bindLong(4, user);
		final app.launcher.SqlDatabase db= this.database; 
		// The notification query and the channel query run in one transaction, so both read the
		// same database state.
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try{
			// The inner finally closes the cursor and releases the query before the outer finally
			// ends the transaction.
			final Cursor it = DbUtil.query(db, query_1);
			try{
				// Each lookup throws if the column is absent from the result, before any row is
				// read.
				int indexId = CursorUtil.getColumnIndexOrThrow(it, "id");
				int indexKeyHash = CursorUtil.getColumnIndexOrThrow(it, "key_hash");
				int indexChannelId = CursorUtil.getColumnIndexOrThrow(it, "channel_internal_id");
				int indexPostTime = CursorUtil.getColumnIndexOrThrow(it, "post_time");
				int indexRefTime = CursorUtil.getColumnIndexOrThrow(it, "reference_time");
				int indexRemovedTime = CursorUtil.getColumnIndexOrThrow(it, "removed_time");
				int indexZoneOffset = CursorUtil.getColumnIndexOrThrow(it, "time_zone_offset");
				int indexImportance = CursorUtil.getColumnIndexOrThrow(it, "importance");
				int indexSentiment = CursorUtil.getColumnIndexOrThrow(it, "user_sentiment");
				int indexRemovalReason = CursorUtil.getColumnIndexOrThrow(it, "removal_reason");
				int indexCategory = CursorUtil.getColumnIndexOrThrow(it, "category");
				int indexFlags = CursorUtil.getColumnIndexOrThrow(it, "flags");
				final ChannelMap channelMap = new ChannelMap(null);
				// The first pass only collects channel ids as keys with null values;
				// populateChannels replaces those values.
				while (it.moveToNext()) {
					channelMap.put(it.getLong(indexChannelId), null);
				}
				// Rewinds the cursor after the id pass. The moveToFirst below would reposition it
				// in any case.
				it.moveToPosition(-1);
				NotificationDao.this.populateChannels(channelMap);
				final NotificationEntry rvl;
				if (it.moveToFirst()) {
					final int id = it.getInt(indexId);
					final int keyHash = it.getInt(indexKeyHash);
					final long internalChannelId = it.getLong(indexChannelId);
					final long postTime_1 = it.getLong(indexPostTime);
					final long referenceTime = it.getLong(indexRefTime);
					final long removedTime = it.getLong(indexRemovedTime);
					final int zoneOffset = it.getInt(indexZoneOffset);
					final int importance = it.getInt(indexImportance);
					final int sentiment = it.getInt(indexSentiment);
					final int removalReason = it.getInt(indexRemovalReason);
					final int category = it.getInt(indexCategory);
					final app.launcher.CategoryCache categoryCache_3 = NotificationDao.this.categoryCache;
					final Integer key_5 = category;
					// The stored integer category goes through the cache's converter to become a
					// NotificationCategory.
					final NotificationCategory _tmpCategory = (NotificationCategory) ((CategoryConverter) categoryCache_3.converter).fromValue(key_5);
					final int flags = it.getInt(indexFlags);
					final NotificationRecord _tmpNotificationRecord = new NotificationRecord(id, keyHash, internalChannelId, postTime_1, referenceTime, removedTime, zoneOffset, importance, sentiment, removalReason, _tmpCategory, flags);
					// Yields null when populateChannels found no channel row for this id.
					final ChannelRecord _tmpChannelRecord = (ChannelRecord) channelMap.get(it.getLong(indexChannelId));
					rvl = new NotificationEntry(_tmpNotificationRecord, _tmpChannelRecord);
				}else {
					rvl = null;
				}
				// Reached only when no exception occurred, so endTransaction commits; otherwise it
				// rolls back.
				db.setTransactionSuccessful();
				return rvl;
			}finally{
				it.close();
				query_1.release();
			}
		}finally{
			db.endTransaction();
		}
	}

	/**
	 * Fills the map's values in place, keyed by channel internal_id. Keys with no matching row
	 * keep their existing value. An empty map returns without querying.
	 */
	public final void populateChannels(app.launcher.ChannelMap channels){
		final ChannelMap channels_0 = channels;
		final app.launcher.ChannelMap map = channels_0;
		if (map.size() == 0) {
			return;
		}
		// query in chunks of 999 keys to stay below the SQLite bind argument limit
		if (map.size() > 999) {
			// For example, 2,100 keys give two full batches of 999 inside the loop and a final
			// batch of 102 after it.
			final app.launcher.ChannelMap tooLargeMap = new ChannelMap(999);
			int tooLargeCount = 0;
			for (int idx = 0; idx < map.size(); idx++) {
				final long key = map.keyAt(idx);
				tooLargeMap.put(key, null);
				tooLargeCount++;
				if (tooLargeCount == 999) {
					{
						NotificationDao.this.populateChannels(tooLargeMap);
						for (int byteIdx = 0; byteIdx < tooLargeMap.size(); byteIdx++) {
							// Copies the batch results back into the caller's map under the same
							// keys.
							map.put(tooLargeMap.keyAt(byteIdx), tooLargeMap.valueAt(byteIdx));
						}
						// Emptied so the next batch starts with no keys and the counter matches
						// its size.
						tooLargeMap.clear();
						tooLargeCount = 0;
					}
				}
			}
			if (tooLargeCount > 0) {
				NotificationDao.this.populateChannels(tooLargeMap);
				for (int byteIdx = 0; byteIdx < tooLargeMap.size(); byteIdx++) {
					map.put(tooLargeMap.keyAt(byteIdx), tooLargeMap.valueAt(byteIdx));
				}
			}
			return;
		}
		// The IN list gets one placeholder per key, so this branch never binds more than 999
		// arguments.
		final java.lang.StringBuilder _stringBuilder = CommonHelpers.newBuilderWith("SELECT `internal_id`,`user`,`package_name`,`channel_id`,`parent_channel_id`,`channel_name` FROM `NotificationChannel` WHERE `internal_id` IN (");
		final int _inputSize = map.size();
		app.launcher.Delay.appendPlaceholders(_inputSize, _stringBuilder);
		_stringBuilder.append(")");
		final java.lang.String _sql = _stringBuilder.toString();
		final int _argCount = _inputSize;
		final SqlQuery _stmt = SqlQuery.newBuilderWith(_sql, _argCount);
		int _argIndex = 1;
		// SQLite bind indexes start at 1, so the first key goes to index 1.
		for (int byteIdx = 0; byteIdx < map.size(); byteIdx++) {
			_stmt.bindLong(_argIndex, map.keyAt(byteIdx));
			_argIndex++;
		}
		// No transaction is opened here; when findNotification calls this, the query runs inside
		// that transaction.
		final Cursor _cursor = this.database.query(_stmt, null);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internal_id");
			// If the result has no internal_id column, the method returns and leaves every map
			// value unchanged.
			if (_itemKeyIndex == -1) {
				return;
			}
			// These fixed positions follow the column order of the SELECT above.
			int _cursorIndexOfId = 0;
			int _cursorIndexOfUser = 1;
			int _cursorIndexOfPackageName = 2;
			int _cursorIndexOfChannelId = 3;
			int _cursorIndexOfParentChannelId = 4;
			int _cursorIndexOfChannelName = 5;
			while (_cursor.moveToNext()) {
				final long _tmpKey = _cursor.getLong(_itemKeyIndex);
				// Rows are stored only when their key is in the map.
				if (map.indexOfKey(_tmpKey) >= 0) {
					{
						final long _tmpId = _cursor.getLong(_cursorIndexOfId);
						final long _tmpUser = _cursor.getLong(_cursorIndexOfUser);
						final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
						final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
						final String _tmpParentChannelId;
						// parent_channel_id and channel_name may be NULL; the other columns are
						// read directly.
						if (_cursor.isNull(_cursorIndexOfParentChannelId)) {
							_tmpParentChannelId = null;
						} else {
							_tmpParentChannelId = _cursor.getString(_cursorIndexOfParentChannelId);
						}
						final String _tmpChannelName;
						if (_cursor.isNull(_cursorIndexOfChannelName)) {
							_tmpChannelName = null;
						} else {
							_tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
						}
						final ChannelRecord _item = new ChannelRecord(_tmpId, _tmpUser, _tmpPackageName, _tmpChannelId, _tmpParentChannelId, _tmpChannelName);
						map.put(_tmpKey, _item);
					}
				}
			}
		} finally {
			_cursor.close();
		}
	}
}
