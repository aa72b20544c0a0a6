package app.launcher

import android.content.SharedPreferences
import android.database.SQLException
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The refresh of the apps' usage ranks that [UsageTracker] starts: each app's rank becomes its usage, and
 * the sum of all ranks is stored as the high usage count that the rank icons are measured against.
 * It starts in [scope] as soon as it is made.
 */
class RankUpdateTask(
    val scope: CoroutineScope,
    val marker: EmptyMarker,
    val database: Database,
    val prefs: SharedPreferences,
    val body: Body,
) {
    val job = scope.launch(Dispatchers.IO) { updateRanks() }

    fun updateRanks() {
        try {
            val db = database.getDatabase()
            db.execSQL("UPDATE App SET rank = usage")
            val total = db.query("SELECT SUM(rank) FROM App").use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            }
            prefs.edit { putInt(HIGH_USAGE_COUNT_KEY, total.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) }
        } catch (e: SQLException) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        const val HIGH_USAGE_COUNT_KEY = "dralalio.launcher.key.HIGH_USAGE_COUNT_v2"
    }
}
