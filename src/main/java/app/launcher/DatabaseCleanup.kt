package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.savesystem.Database

/** The monthly database cleanup under the names MaintenanceRunner calls it by; the work is DatabaseCleaner's. */
class DatabaseCleanup(private val db: Database, private val preferences: SharedPreferences) {
    suspend fun runCleanup() {
        DatabaseCleaner(db, preferences).runCleanup()
    }
}
