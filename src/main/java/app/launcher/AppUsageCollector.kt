package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the given usage records as sessions, registering apps that have no stored entry yet.
 */
internal suspend fun UsageRepository.collectUsage(_apps: Collection<AppUseRecord>, periodDays: Int) {
    // Load the stored value for each known package
    val dbTimes = getAppsTime().associate { it.packageName to it.timeMillis }.toMutableMap()

    val sessions = _apps.map { app ->
        // Unknown packages are inserted first; the returned value is remembered
        // so later records for the same package reuse it.
        val cumulativeMs = dbTimes[app.packageName] ?: addApp(
            AppTimeTotal(app.packageName, 0L)
        ).also { dbTimes[app.packageName] = it }
        AppUseSessionEntity(
            periodDays = periodDays,
            appCumulativeMs = cumulativeMs,
            appTimeMs = app.durationMillis,
            endTimeMs = app.timestamp.toOffset()
        )
    }
    addAppSession(sessions)
}

/** Stores up to [limit] of the collected usage entries, in one transaction (runs on the IO dispatcher). */
class AppUsageCollector(
    private val daos: DatabaseDaos,
    private val entries: Collection<*>,
    private val limit: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        daos.database.runInTransaction {
            daos.entityAdapter.insertAll(entries.take(limit))
        }
    }
}
