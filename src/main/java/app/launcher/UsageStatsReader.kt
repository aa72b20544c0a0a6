/*
 * Reads Android usage events for a time range and turns them into foreground spans per package,
 * each span running from a package's first move to the foreground until its last activity stops.
 * The private query picks one of two query paths from FeatureFlags, then walks the events in
 * timestamp order while keeping per-package state in a map that lives for one call. Finished spans
 * go to a callback that gets one shared UsageSpan object. The public suspend methods run that
 * query on the IO dispatcher and wrap any thrown exception in a Result.
 */
package app.launcher

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import dralalio.launcher.usage.stats.UnknownAppUseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * usageStatsManager supplies the events, while userContext and permissionChecker are consulted
 * only when a query returns no events.
 */
class UsageStatsReader(
    val usageStatsManager: UsageStatsManager,
    val permissionChecker: PermissionChecker,
    val userContext: UserContext,
) {

    companion object

    /**
     * Splits the usage events of [timeRange] into foreground spans per package and reports each span to
     * [callback]. The same [UsageSpan] instance is reused for every report.
     * When no events come back, throws [UnknownAppUseException] if the user is still locked or the usage
     * stats permission is not granted.
     */
    @Suppress("DEPRECATION")
    @Throws(UnknownAppUseException::class)
    private fun queryUsageSpans(timeRange: TimeRangeImpl, groupIds: Set<String>, callback: ActionFunction) {
        val start = timeRange.start

        // Query events
        val events = if (FeatureFlags.useQueryBuilder) {
            val builder = PlatformCompat3.createUsageEventsQueryBuilder(start, timeRange.end)
                .also {
                    PlatformCompat3.applyEventTypes(
                        it,
                        *intArrayOf(UsageEvents.Event.MOVE_TO_FOREGROUND, UsageEvents.Event.ACTIVITY_STOPPED)
                    )
                }
            // An empty groupIds adds no package filter, so events from every package are returned.
            if (groupIds.isNotEmpty()) {
                PlatformCompat3.applyPackageNames(builder, *groupIds.toTypedArray())
            }
            usageStatsManager.queryEvents(builder.build())
        } else {
            usageStatsManager.queryEvents(start, timeRange.end)
        }

        // If no events come back but the user is unlocked and access is granted, the method
        // returns without invoking the callback.
        if (events == null || !events.hasNextEvent()) {
            // No events: report a locked user or a missing permission
            if (FeatureFlags.checkUserUnlocked && !userContext.userManager.isUserUnlocked(userContext.userHandle) && FeatureFlags.requireUnlockedUser) {
                throw UnknownAppUseException("User is not unlocked")
            }
            if (!permissionChecker.hasUsageStatsAccess) {
                throw UnknownAppUseException("Usage stats permission not granted")
            }
        } else {
            // Starting at 0 lets the first event always pass the ordering check below.
            var lastTimeStamp = 0L
            // One Event object is refilled by each getNextEvent call, so its fields are read
            // before the next call.
            val current = UsageEvents.Event()
            val result = UsageSpan()
            result.startGroupId = ""
            val runningApps = mutableMapOf<String, PackageUsageState>()
            // The query builder already filters by package; otherwise filter here
            val needFilter = !FeatureFlags.useQueryBuilder && groupIds.isNotEmpty()
            val recycleUsageState = mutableListOf<PackageUsageState>()
            while (events.getNextEvent(current)) {
                if (needFilter && current.packageName !in groupIds) continue

                // If the OS broadcasted back out-of-ordered events, skip the event whose timestamp is smaller
                // than the previously processed event's timestamp.
                if (current.timeStamp < lastTimeStamp) continue

                lastTimeStamp = current.timeStamp
                when (current.eventType) {
                    UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                        var state = runningApps[current.packageName]
                        when (state) {
                            null -> {
                                state = if (recycleUsageState.isNotEmpty()) {
                                    recycleUsageState.removeAt(recycleUsageState.lastIndex)
                                        .also {
                                            it.firstStartMillis = current.timeStamp
                                            it.classNames.clear()
                                            it.lastActiveMillis = null
                                        }
                                } else {
                                    PackageUsageState(firstStartMillis = current.timeStamp)
                                }
                                runningApps[current.packageName] = state
                            }

                            else -> {
                                // The stop time counts only once no activity of the package is
                                // still open. Example: last stop at 1,000 and a new foreground
                                // event at 12,500 gives a gap of 11,500, which is over 10,000, so
                                // span [first, 1,000] is reported and a new span starts at 12,500.
                                // A gap of 7,000 keeps the span open.
                                val lastActiveMillis = if (state.classNames.isEmpty()) {
                                    state.lastActiveMillis
                                } else null
                                // More than 10 seconds in the background ends the span and starts a new one
                                if (lastActiveMillis != null && current.timeStamp - lastActiveMillis > 10_000L) {
                                    result.startGroupId = current.packageName
                                    result.startMillis = state.firstStartMillis
                                    result.endMillis = lastActiveMillis
                                    callback.invoke(result)

                                    state.firstStartMillis = current.timeStamp
                                    state.classNames.clear()
                                    state.lastActiveMillis = null
                                }
                            }
                        }
                        // classNames tracks the package's activities that are currently in the
                        // foreground.
                        state.classNames.add(current.className)
                    }

                    UsageEvents.Event.ACTIVITY_PAUSED,
                    UsageEvents.Event.ACTIVITY_STOPPED -> {
                        // With legacyEventType2 on, pause events are ignored and only stop events
                        // close an activity.
                        if (!FeatureFlags.legacyEventType2 || current.eventType != UsageEvents.Event.ACTIVITY_PAUSED) {
                            val state = runningApps[current.packageName]

                            // A stop for a package with no open activity is dropped.
                            if (state != null && state.classNames.isNotEmpty()) {
                                // A failed require throws IllegalArgumentException, which the
                                // public methods catch and return as a failed Result.
                                require(current.timeStamp >= state.firstStartMillis) { "timeStamp < firstStartMillis: ${current.timeStamp} < ${state.firstStartMillis}" }
                                state.classNames.remove(current.className)
                                // This is updated on every stop, but it is only used as an end
                                // time once classNames is empty.
                                state.lastActiveMillis = current.timeStamp
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Report the spans still open at the end of the range
            for ((packageName, state) in runningApps.entries) {
                // A package that is still in the foreground when the events run out ends at
                // timeRange.end. Example: if it opened at 5,000 in the range [0, 60,000], it is
                // reported as [5,000, 60,000].
                val lastActiveMillis = if (state.classNames.isEmpty()) {
                    state.lastActiveMillis
                } else null
                result.startGroupId = packageName
                result.startMillis = state.firstStartMillis
                result.endMillis = lastActiveMillis ?: timeRange.end
                callback.invoke(result)
                // Each state is put in the recycle list once its final span has been reported.
                state.run(recycleUsageState::add)
            }
            runningApps.clear()
        }
    }

    // Query usage events and compute "use span" between moving to foreground and moving to background
    suspend fun loadUsageSpans(timeRange: TimeRangeImpl, groupIds: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // runCatching returns UnknownAppUseException and any other thrown exception as a
            // failure. The empty callback means spans are computed but not kept.
            runCatching {
                queryUsageSpans(timeRange, groupIds) { }
            }
        }

    @JvmName("loadUsageSpansChecked")
    suspend fun loadUsageSpansChecked(timeRange: TimeRangeImpl, groupIds: Set<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                queryUsageSpans(timeRange, groupIds) { }
            }
        }
}
