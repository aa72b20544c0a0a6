package app.launcher

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The app use tables (AppUseId, AppUseSession) as the usage collection reads and fills them.

private fun UsageRepository.appUseDb(): SupportSQLiteDatabase = scopeProvider.database.getDatabase()

/** The apps of the AppUseId table: each package with its internal id. */
suspend fun UsageRepository.getAppsTime(): List<AppTimeTotal> = withContext(Dispatchers.IO) {
    appUseDb().query("SELECT `internal_id`, `package_name` FROM `AppUseId`").use { cursor ->
        val apps = ArrayList<AppTimeTotal>(cursor.count)
        while (cursor.moveToNext()) {
            apps.add(AppTimeTotal(cursor.getString(1), cursor.getLong(0)))
        }
        apps
    }
}

/** Adds [app] to the AppUseId table (an id of 0 lets the table pick one); the id it got. */
suspend fun UsageRepository.addApp(app: AppTimeTotal): Long = withContext(Dispatchers.IO) {
    AppUseWriter(this@addApp).queryTotal(app)
}

/** Stores [sessions] in the AppUseSession table, in one transaction. */
suspend fun UsageRepository.addAppSession(sessions: List<AppUseSessionEntity>) = withContext(Dispatchers.IO) {
    val db = appUseDb()
    db.beginTransaction()
    try {
        AppUseWriter(this@addAppSession).insertAll(sessions)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/**
 * The app use tables' writers as the Java transaction bodies call them (UpdateCallback kinds 1 and 2):
 * the caller holds the transaction.
 */
class AppUseWriter(private val repository: UsageRepository) {
    /** Adds [app] to the AppUseId table; the id it got. */
    fun queryTotal(app: AppTimeTotal): Long {
        val values = ContentValues()
        if (app.timeMillis != 0L) values.put("internal_id", app.timeMillis)
        values.put("package_name", app.packageName)
        return repository.appUseDb().insert("AppUseId", SQLiteDatabase.CONFLICT_ABORT, values)
    }

    /** Stores the sessions in the AppUseSession table. */
    fun insertAll(sessions: Collection<*>) {
        val db = repository.appUseDb()
        for (session in sessions) {
            session as AppUseSessionEntity
            val values = ContentValues()
            values.put("app_id", session.appId)
            values.put("start_time", session.startTimeMillis)
            values.put("duration", session.durationMillis)
            values.put("time_zone_offset", session.timeZoneOffsetMillis)
            values.put("flags", session.flags)
            db.insert("AppUseSession", SQLiteDatabase.CONFLICT_REPLACE, values)
        }
    }
}

private typealias AppUseSessionRow = AppUseSessionEntity

/** A session row under the collector's names: the zone's offset, the app's id, the use's length and its start. */
fun AppUseSessionEntity(appCumulativeMs: Long, periodDays: Int, appTimeMs: Long, endTimeMs: Long): AppUseSessionEntity =
    AppUseSessionRow(periodDays, appCumulativeMs, endTimeMs, appTimeMs)

/** A record's time as the session table stores it: UTC milliseconds (the zone's offset is stored beside it). */
fun Long.toOffset(): Long = this
