package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

/** The apps' usage as the system's usage events give it, per package (bound as the usage source [Handler2], and [HapticFeedback] as the usage repositories read it). */
class IntentsBundle(
    val context: Context,
    val daos: DatabaseDaos,
    val dispatchers: CoroutineDispatchers,
    val searchIndex: SearchIndex,
    val userProfileManager: UserProfileManager,
) : UsageStatsSource(), Handler2, HapticFeedback {

    /**
     * Each package's use within [range]: the start of its first foreground session, the end of its
     * last and the time in the foreground; packages in [excluded] are left out. Fails with
     * [UnknownAppUseException] when the events can't be read.
     */
    suspend fun fetchUsage(range: TimeRangeImpl, excluded: Set<*>): Result<Map<String, AggregatedAppUseSession>> =
        readSessions(range) { event -> event.packageName?.takeUnless { excluded.contains(it) } }.map { sessions ->
            val result = LinkedHashMap<String, AggregatedAppUseSession>()
            for ((packageName, packageSessions) in sessions.groupBy { it.key }) {
                result[packageName] = AggregatedAppUseSession(packageName, packageSessions.minOf { it.start },
                    packageSessions.maxOf { it.end }, packageSessions.sumOf { it.end - it.start })
            }
            result
        }

    /** Reading the events is all there is to refresh: fails as [query] does when they can't be read. */
    override suspend fun load() {
        val now = System.currentTimeMillis()
        readSessions(TimeRangeImpl(now - 24 * 60 * 60 * 1000L, now)) { it.packageName }.getOrThrow()
    }

    /** The time in the foreground and the last use of each of the [componentNames] ("package/class") used in [range]. */
    override suspend fun query(range: TimeRangeImpl, componentNames: Set<String>): Result<List<UsageInfo>?> =
        readSessions(range) { event ->
            if (event.packageName == null || event.className == null) null
            else "${event.packageName}/${event.className}".takeIf { componentNames.contains(it) }
        }.map { sessions ->
            sessions.groupBy { it.key }.map { (component, componentSessions) ->
                UsageInfo(component, componentSessions.sumOf { it.end - it.start }, componentSessions.maxOf { it.end })
            }
        }

    override suspend fun queryEvents(range: TimeRangeImpl, packageNames: Set<String>): Result<List<UsageSession>> =
        readSessions(range) { event -> event.packageName?.takeIf { packageNames.contains(it) } }.map { it.toUsageSessions() }

    override suspend fun queryLastEvents(range: TimeRangeImpl): Result<List<UsageSession>> =
        readSessions(range) { it.packageName }.map { it.toUsageSessions() }

    private fun List<ForegroundSession>.toUsageSessions(): List<UsageSession> =
        map { UsageSession(it.key, it.start, (it.end - it.start).milliseconds) }

    /**
     * The foreground sessions within [range] of what [keyOf] names for an event (null leaves the event out),
     * in the order they started; a session still open counts up to the end of the range (or now, if earlier).
     */
    private suspend fun readSessions(range: TimeRangeImpl, keyOf: (UsageEvents.Event) -> String?): Result<List<ForegroundSession>> =
        withContext(Dispatchers.IO) {
            val manager = context.getSystemService(UsageStatsManager::class.java)
                ?: return@withContext Result.failure(UnknownAppUseException("UsageStatsManager not available"))
            val events = try {
                manager.queryEvents(range.start, range.end)
            } catch (e: SecurityException) {
                null
            } ?: return@withContext Result.failure(UnknownAppUseException("Usage events could not be read"))

            val resumedAt = HashMap<String, Long>()
            val sessions = ArrayList<ForegroundSession>()

            fun endSession(key: String, end: Long) {
                val start = resumedAt.remove(key) ?: return
                if (end <= start) return
                sessions.add(ForegroundSession(key, start, end))
            }

            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                val key = keyOf(event) ?: continue
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> if (!resumedAt.containsKey(key)) resumedAt[key] = event.timeStamp
                    UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> endSession(key, event.timeStamp)
                }
            }
            val openEnd = minOf(range.end, System.currentTimeMillis())
            for (key in ArrayList(resumedAt.keys)) endSession(key, openEnd)
            sessions.sortBy { it.start }
            Result.success(sessions)
        }

    /** One stretch in the foreground of what a session is kept by (a package, or a component). */
    private class ForegroundSession(val key: String, val start: Long, val end: Long)
}
