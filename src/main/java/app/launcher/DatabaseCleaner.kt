/*
 * Issues a delete for two stored entity types on the IO dispatcher inside one writable-database
 * block and, only when that finishes without an SQLException, records the cleanup time in shared
 * preferences.
 */
package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseCleaner(
    val database: Database,
    val preferences: SharedPreferences
) {
    companion object {}

    suspend fun runCleanup() {
        // Captured before the work starts, so the stored time marks when cleanup began rather than
        // when it ended.
        val currentTime = System.currentTimeMillis()

        val succeeded = withContext(Dispatchers.IO) {
            try {
                database.useWriteableDatabase {
                    database.query<Cleaner1>().delete().execute()
                    database.query<IconPack3>().delete().execute()
                }
                true
            } catch (e: SQLException) {
                ErrorLogger.log(e)
                false
            }
        }

        if (succeeded) {
            val editor = preferences.edit()
            editor.putLong("dralalio.launcher.key.LAST_AUTO_CLEANUP_DB_TIME", currentTime)
            editor.apply()
        }
    }
}
