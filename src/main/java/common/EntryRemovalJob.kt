/*
 * Writes one removal record inside a single database transaction. It first makes sure a
 * NotificationChannel row exists, then reads back that row's internal_id and inserts a
 * Notification row that points at it. NotificationDao and UserProfileManager come from the global
 * Koin container on each run. An SQLException is reported instead of being thrown.
 */
package common

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.launcher.AlertEntry
import app.launcher.ErrorReporter
import app.launcher.NotificationDao
import app.launcher.ProviderKeys
import app.launcher.UserProfileManager
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import java.util.TimeZone
import kotlin.coroutines.Continuation

/**
 * Records a removed notification in the database: its channel row (kept once per user, app and
 * channel) and a Notification row with when and why it was removed, as the summary notifier reads
 * them back (NotificationDao.findNotification).
 */
class EntryRemovalJob(
    private val entry: AlertEntry,
    private val listener: NotificationListener,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An entry with no rank has no removal reason, so nothing is written.
        val reason = entry.rank ?: return
        val koin = GlobalContext.get()
        val dao = koin.get<NotificationDao>(ProviderKeys.keyOf(NotificationDao::class.java), null, null)
        val users = koin.get<UserProfileManager>(ProviderKeys.keyOf(UserProfileManager::class.java), null, null)
        val sbn = entry.sbn
        val ranking = entry.rankingInfo
        // The user is stored as its serial number, and the channel lookup below matches on that
        // same value.
        val user = users.getSerialNumberForUser(sbn.user)
        // A null channel id becomes the empty string, so the insert and the WHERE clause compare
        // the same non-null value; in SQL an equality test against NULL never matches.
        val channelId = ranking.channelId ?: ""
        val db = dao.database.database
        try {
            db.beginTransaction()
            try {
                val channel = ContentValues()
                channel.put("user", user)
                channel.put("package_name", entry.packageName)
                channel.put("channel_id", channelId)
                channel.put("parent_channel_id", ranking.groupId)
                channel.put("channel_name", ranking.channelName)
                // With CONFLICT_IGNORE, an insert that clashes with an existing row is dropped
                // instead of failing, so repeated removals from one channel do not abort the
                // transaction.
                db.insert("NotificationChannel", SQLiteDatabase.CONFLICT_IGNORE, channel)
                // Reads the row id whether the row was just inserted or already existed. If no row
                // comes back, the function returns from inside use. The cursor is closed, the
                // finally still ends the transaction, and nothing is committed because
                // setTransactionSuccessful was never called.
                val channelRow = db.query(
                    "SELECT internal_id FROM NotificationChannel WHERE user = ? AND package_name = ? AND channel_id = ?",
                    arrayOf<Any?>(user, entry.packageName, channelId)
                ).use { if (it.moveToFirst()) it.getLong(0) else return }
                val row = ContentValues()
                row.put("key_hash", entry.hash)
                row.put("channel_internal_id", channelRow)
                row.put("post_time", sbn.postTime)
                row.put("reference_time", entry.notification.`when`)
                row.put("removed_time", entry.removalTime)
                // The offset is taken at removalTime rather than at the current time, so a
                // daylight-saving change matches the moment stored in removed_time.
                row.put("time_zone_offset", TimeZone.getDefault().getOffset(entry.removalTime))
                row.put("importance", ranking.importance)
                // The user's sentiment is not known to the listener
                row.put("user_sentiment", -2)
                row.put("removal_reason", reason)
                row.put("category", entry.category.asInt)
                row.put("flags", entry.notification.flags)
                db.insert("Notification", SQLiteDatabase.CONFLICT_NONE, row)
                // Reached only after both inserts have run; without this call, endTransaction
                // rolls back both rows.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (e: android.database.SQLException) {
            ErrorReporter.report(e)
        }
    }
}
