/*
 * Summarizes app usage over a time range from session events supplied by `source`. It covers only
 * packages taken from the `hiddenFeed` items of `appRegistry`. `queryUsageStats` adds up session
 * time, counting overlapping spans once, and records which packages were used and which ones had
 * sessions ending exactly at the range end. `queryLastUsed` walks the latest events backwards to
 * find where the most recent run of closely spaced events began. The class registers itself as a
 * preference listener when it is built, so `debugBreaker` stays in sync with its key.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Summarizes the usage of the visible apps from their recorded usage events. */
class UsageStatsRepository(
    private val prefs: SharedPreferences,
    private val source: HapticFeedback,
    private val appRegistry: AppList,
) : FolderIndex, SharedPreferences.OnSharedPreferenceChangeListener, core.UsageStats {

    /**
     * Cached when the object is built and refreshed only by `onSharedPreferenceChanged`, while
     * `enabled` reads prefs on every access.
     */
    @JvmField
    var debugBreaker: Boolean =
        prefs.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)

    override val enabled: Boolean
        get() = prefs.getBoolean("dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)

    /**
     * `range.first` and `range.last` become the start and end millis, and a failure passes through
     * without being mapped.
     */
    override suspend fun getUsage(range: LongRange): Result<UsageSummary> =
        queryUsageStats(TimeRangeImpl(range.first, range.last)).map {
            UsageSummary(it.totalTime.inWholeMilliseconds, it.usedPackages, it.activeAtEnd)
        }

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Other keys are ignored, since `enabled` needs no cache.
        if (key == "dralalio.launcher.key.DEBUG_USAGE_BREAKER") {
            debugBreaker = prefs.getBoolean("dralalio.launcher.key.DEBUG_USAGE_BREAKER", false)
        }
    }

    suspend fun queryUsageStats(period: TimeRangeImpl): Result<UsageResult> {
        // Collected into a set, so items sharing a `context` value are queried once.
        val visiblePackages = (appRegistry as AppList)
            .hiddenFeed
            .items
            .asIterable()
            .mapTo(mutableSetOf()) { it.userKey.context }
        val sessions = source.queryEvents(period, visiblePackages)
            .getOrElse { return Result.failure(it as UnknownAppUseException) }

        if (sessions.isEmpty()) {
            return Result.success(UsageResult(Duration.ZERO, emptySet(), emptySet()))
        }

        val range = period
        var totalTimeMillis = Duration.ZERO
        // Holds the packages whose session ends exactly at `period.endMillis`.
        val latestEndEvents = LinkedHashSet<String>(2)
        var latestEndTimeMillis = 0L

        val interactiveSessions = LinkedHashSet<String>(visiblePackages.size)

        sessions.forEach { sessionDetails ->
            val packageName = sessionDetails.packageName
            val durationMillis = sessionDetails.durationMillis
            val startMillis = sessionDetails.lastUsed
            val endMillis = durationMillis.inWholeMilliseconds + startMillis

            if (endMillis == range.endMillis) {
                latestEndEvents += packageName
            }

            // A session starting before the previous one ended only counts its part after that end
            val durationVaultMillis = if (startMillis < latestEndTimeMillis) {
                // For example, if earlier sessions reached 1000 and this one runs 800 to 1300,
                // only 300 ms is added. If it runs 800 to 900, the -100 becomes 0.
                val diff = endMillis - latestEndTimeMillis
                val coercedDiff = diff.coerceAtLeast(0)
                coercedDiff.toDuration(DurationUnit.MILLISECONDS)
            } else {
                durationMillis
            }

            interactiveSessions += packageName
            totalTimeMillis = totalTimeMillis + durationVaultMillis
            // Keeping the maximum stops a short nested session from pulling the end back and
            // double-counting later overlap.
            latestEndTimeMillis = maxOf(latestEndTimeMillis, endMillis)
        }

        return Result.success(UsageResult(totalTimeMillis, interactiveSessions, latestEndEvents))
    }

    /**
     * Returns failure when there are no events, and null when the last event ended too long before
     * the period end. Otherwise it returns a start time.
     */
    suspend fun queryLastUsed(period: TimeRangeImpl): Result<Long?> {
        val events = source.queryLastEvents(period).getOrElse {
            return Result.failure(it as UnknownAppUseException)
        }
        if (events.isEmpty()) {
            return Result.failure(UnknownAppUseException("No events found in the given time range"))
        }

        var lastValidTimestamp: Long? = null
        // We iterate backwards to find the earliest event of the very last session block
        for (i in events.indices.reversed()) {
            val currentEvent = events[i]
            // The list is treated as chronological, with the last index being the most recent
            // event.
            val eventEndTime = currentEvent.startMillis + currentEvent.durationMillis.inWholeMilliseconds

            if (lastValidTimestamp == null) {
                // If the absolute last event ended more than 10 minutes ago, the app is inactive
                if (period.endMillis - eventEndTime > 600_000L) {
                    return Result.success(null)
                }
                lastValidTimestamp = currentEvent.startMillis
            } else {
                // A gap of more than 10 minutes ends the active session
                if (lastValidTimestamp - eventEndTime > 600_000L) {
                    // For example, if the block starts at 5_000_000 and the earlier event ends at
                    // 4_300_000, the 700_000 ms gap returns 5_000_000.
                    return Result.success(lastValidTimestamp)
                }
                lastValidTimestamp = currentEvent.startMillis
            }
        }
        // No large gap was found, so this is the start of the first event in the list.
        return Result.success(lastValidTimestamp)
    }
}
