package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The apps' usage as the system's usage events give it, per package (bound as the usage source [Handler2]). */
class IntentsBundle(
    val context: Context,
    val daos: DatabaseDaos,
    val dispatchers: CoroutineDispatchers,
    val searchIndex: SearchIndex,
    val userProfileManager: UserProfileManager,
) : UsageStatsSource(), Handler2 {

    /**
     * Each package's use within [range]: the start of its first foreground session, the end of its
     * last and the time in the foreground; packages in [excluded] are left out. Fails with
     * [UnknownAppUseException] when the events can't be read.
     */
    suspend fun fetchUsage(range: TimeRangeImpl, excluded: Set<*>): Result<Map<String, AggregatedAppUseSession>> =
        withContext(Dispatchers.IO) {
            val manager = context.getSystemService(UsageStatsManager::class.java)
                ?: return@withContext Result.failure(UnknownAppUseException("UsageStatsManager not available"))
            val events = try {
                manager.queryEvents(range.start, range.end)
            } catch (e: SecurityException) {
                null
            } ?: return@withContext Result.failure(UnknownAppUseException("Usage events could not be read"))

            val resumedAt = HashMap<String, Long>()
            val firstStart = HashMap<String, Long>()
            val lastEnd = HashMap<String, Long>()
            val durations = HashMap<String, Long>()

            fun endSession(packageName: String, end: Long) {
                val start = resumedAt.remove(packageName) ?: return
                if (end <= start) return
                if (!firstStart.containsKey(packageName)) firstStart[packageName] = start
                lastEnd[packageName] = end
                durations[packageName] = (durations[packageName] ?: 0L) + (end - start)
            }

            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                val packageName = event.packageName ?: continue
                if (excluded.contains(packageName)) continue
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> if (!resumedAt.containsKey(packageName)) resumedAt[packageName] = event.timeStamp
                    UsageEvents.Event.ACTIVITY_PAUSED, UsageEvents.Event.ACTIVITY_STOPPED -> endSession(packageName, event.timeStamp)
                }
            }
            // A session still open counts up to the end of the range (or now, if earlier)
            val openEnd = minOf(range.end, System.currentTimeMillis())
            for (packageName in ArrayList(resumedAt.keys)) endSession(packageName, openEnd)

            val result = LinkedHashMap<String, AggregatedAppUseSession>()
            for ((packageName, duration) in durations) {
                result[packageName] = AggregatedAppUseSession(packageName, firstStart.getValue(packageName), lastEnd.getValue(packageName), duration)
            }
            Result.success(result)
        }
}
