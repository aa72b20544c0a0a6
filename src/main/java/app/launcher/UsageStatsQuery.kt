/*
 * Queries device usage through UsageStatsManager. loadUsageStats runs the summary lookup on the IO
 * dispatcher and returns its values, and addNonEmptyInterval turns an end and a start timestamp
 * into a session.
 */
package app.launcher

import android.app.usage.UsageStatsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UsageStatsQuery(
    val usageStatsManager: UsageStatsManager,
    val appUsageSettings: AppUsageSettings,
    val usageEventFilter: UsageEventFilter,
) {
    private fun ArrayList<DeviceUseSession>.addNonEmptyInterval(end: Long, start: Long) {
        val duration = (end - start).toDuration(DurationUnit.MILLISECONDS)
        // Skips empty or reversed spans. End 5000 and start 2000 add a 3-second session starting
        // at 2000, while end 2000 and start 5000 add nothing.
        if (duration > Duration.ZERO) {
            add(DeviceUseSession(start, duration))
        }
    }

    /**
     * Loads the app usage stats for [timeRange] on the IO dispatcher.
     */
    suspend fun loadUsageStats(timeRange: TimeRangeImpl): DoubleArray {
        return withContext(Dispatchers.IO) {
            usageStatsManager.loadUsageSummary(timeRange)
        }.values
    }
}
