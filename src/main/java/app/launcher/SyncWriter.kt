/*
 * Writes sync outcomes to the item database. saveChanges and replaceEntries delete rows for the
 * result's keys, and log and swallow any SQLException; mergeAndSave runs a save block on the IO
 * dispatcher, then reports item changes on the Main dispatcher with the same result and type.
 */
package app.launcher

import android.database.SQLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncWriter(@JvmField val repository: ItemRepository) {

    fun saveChanges(result: SyncResult) {
        val idsToRemove = result.idsToRemoveAndPersist
        if (idsToRemove.isEmpty()) return
        try {
            val db = repository.database
            // Keys are split by typ: 0 goes to the survey response DAO, 2 to the feed DAO and 1 to
            // the activity DAO, so keys with any other typ value are not deleted here.
            val iconIds = idsToRemove.mapNotNull { if (it.typ == 0) it.sub else null }
            db.surveyResponseDao.deleteByIds(iconIds)
            val feedIds = idsToRemove.mapNotNull { if (it.typ == 2) it.sub else null }
            db.feedDao.deleteShortcuts(ArrayList(feedIds))
            val activityIds = idsToRemove.mapNotNull { if (it.typ == 1) it.sub else null }
            db.activityDao.deleteByIds(activityIds)
        } catch (err: SQLException) {
            ErrorLogger.log(err)
        }
    }

    suspend fun mergeAndSave(type: Int, callback: ActionFunction): Any? {
        val tracker = ChangeTracker(repository)
        val result = SyncResult(
            tracker.committedRecords,
            tracker.updatedRecords,
            tracker.pendingRecords,
            tracker.insertedKeys,
            tracker.removedKeys,
        )
        // This finishes before the Main-thread change report starts.
        val saved = withContext(Dispatchers.IO) {
            saveBlock(repository, callback, tracker, this@SyncWriter, result)
        }
        withContext(Dispatchers.Main) {
            itemInfoChangedBlock(this@SyncWriter, result, type)
        }
        return saved
    }

    fun replaceEntries(result: SyncResult) {
        val db = repository.database
        val purchaseDao = db.purchaseDao
        val entryDao = db.ocDao
        val notificationDao = db.notificationDao
        try {
            for (entry in result.idsToCleanUp) {
                val sub = entry.sub
                val typ = entry.typ
                entryDao.deleteEntry(typ, sub)
                notificationDao.deleteIcon(typ, entry.sub)
                val packed = entry.packedValue()
                // Purchase rows for types 1 and 3 are deleted by the packed form of the key, while
                // the entry and icon deletes take typ and sub separately.
                purchaseDao.deleteByFeedAndType(packed, 1)
                purchaseDao.deleteByFeedAndType(packed, 3)
            }
        } catch (err: SQLException) {
            ErrorLogger.log(err)
        }
    }
}
