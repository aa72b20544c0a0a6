/*
 * Builds a ranked per-key summary of time and counts between startTime and endTime. invoke gathers
 * usage events, notifications removed in that window, activity records and the item map, then
 * hands them on in order. buildInputItems turns notifications and usage events into one
 * time-sorted list of TimelineEntry values keyed by user key. mergeSessions credits the gap after
 * each entry to that entry's key, clipped to the activity containing it, then sorts by total
 * duration, converts through toUsageSummary and keeps at most filterMode results.
 */
package app.launcher

class NotificationTimelineLoader(
    private val database: PhoneUsageSummary,
    private val startTime: Long,
    private val endTime: Long,
    private val filterMode: Int,
    private val isFiltered: Boolean,
) {
    suspend operator fun invoke(): List<*> {
        val usageEvents = getUsageEvents()
        val notificationGroups = getNotificationGroups()
        val activities = database.activityDatabase.activityDao().getActivitiesBetween(
            startTime,
            endTime,
        )
        // Translates usage-event package names to user keys; buildInputItems drops events whose
        // package has no item or a null userKey.
        val timelineItemMap = database.repository.getItemMap()
        val timelineItems = buildInputItems(notificationGroups, usageEvents, timelineItemMap)
        return mergeSessions(timelineItems, activities)
    }

    private suspend fun getUsageEvents(): Array<UsageEvent> {
        return database.usageState.queryEvents(
            startTime,
            endTime,
        )
    }

    private suspend fun getNotificationGroups(): List<NotificationWithChannel> {
        return database.settings.getRemovedBefore(
            startTime,
            endTime,
        )
    }

    // Collects removed notifications (type 2) and app usage events (type 1), ordered by time.
    private suspend fun buildInputItems(
        notificationGroups: List<NotificationWithChannel>,
        usageEvents: Array<UsageEvent>,
        timelineItemMap: Map<String, TimelineItem?>,
    ): List<TimelineEntry> {
        return buildList(notificationGroups.size + usageEvents.size) {
            for (group in notificationGroups) {
                val item = group.channel.toUserKey(
                    database.context,
                )
                item.let {
                    val input = TimelineEntry(it, group.notification.removedTime, 2)
                    add(input)
                }
            }
            for (usage in usageEvents) {
                val item = timelineItemMap[
                    usage.packageName
                ]?.userKey?.let {
                    TimelineEntry(it, usage.timestamp, 1)
                }
                item.let { if (it != null) add(it) }
            }
            // mergeSessions pairs each entry with its successor, so entries must be ascending by
            // timestamp.
            sortBy { it.timestamp }
        }
    }

    // Attributes the time from each entry until the next one, clipped to the activity
    // containing the entry, to the key of that entry.
    private fun mergeSessions(inputItems: List<TimelineEntry>, activities: List<ActivityEntry>): List<*> {
        // The activity scan below only moves forward, so it relies on activities being ordered by
        // start time.
        val usageIterator = activities.iterator()
        val map = mutableMapOf<Any, MergedFilterData>()
        if (inputItems.isNotEmpty() && usageIterator.hasNext()) {
            var prevItem = inputItems[0]
            var nextUsage = usageIterator.next()
            val threshold = FUZZY_TRANSITION_DURATION..GROUP_THRESHOLD
            // The last entry has no successor, so it is never credited any time.
            for (i in 1 until inputItems.size) {
                val nextItem = inputItems[i]
                val prevEndTimestamp = prevItem.timestamp
                // Skips activities that ended at or before the earlier entry.
                while (usageIterator.hasNext() && nextUsage.startTime + nextUsage.duration <= prevEndTimestamp) {
                    nextUsage = usageIterator.next()
                }
                val nextTimestamp = nextItem.timestamp
                val usageStart = nextUsage.startTime
                val usageEnd = nextUsage.duration + usageStart
                // Example: activity 1000..11000, earlier entry at 2000 and next at 15000 gives
                // 11000, a gap of 9000; with the next entry at 4000 it gives 4000. An earlier
                // entry outside the activity gives null.
                val correctedTimestamp = if (usageStart <= prevEndTimestamp && usageEnd >= prevEndTimestamp) {
                    if (nextTimestamp < usageEnd) nextTimestamp else usageEnd
                } else {
                    null
                }
                // The key gets a zero-valued record even when no time is credited.
                val mergedFilterData = map.getOrPut(prevItem.userKey) {
                    MergedFilterData()
                }
                if (correctedTimestamp != null) {
                    val timeDiff = correctedTimestamp - prevEndTimestamp
                    // Cannot fail after sorting, since both the next timestamp and usageEnd are at
                    // least prevEndTimestamp.
                    require(timeDiff >= 0L)
                    // The range is inclusive, so a gap of exactly 3000 counts, while 2000 is
                    // ignored entirely, including its count.
                    if (timeDiff in threshold) {
                        when (TimelineEntryTypes.ordinal(prevItem.type)) {
                            0 -> ++mergedFilterData.usageCount
                            1 -> ++mergedFilterData.notificationCount
                            else -> throw NoWhenBranchMatchedException()
                        }
                        mergedFilterData.totalDuration += timeDiff
                    }
                }
                prevItem = nextItem
            }
            val selectedKeys = database.preferences.selectedKeys.current().toSet()
            val comparator = compareByDescending<MergedFilterData> { it.usageCount }
            // mapNotNull drops keys that toUsageSummary rejects before take applies the filterMode
            // limit.
            return map.entries
                .sortedByDescending { it.value.totalDuration }
                .asSequence()
                .mapNotNull { entry ->
                    database.toUsageSummary(entry, isFiltered, selectedKeys, comparator)
                }
                .take(filterMode)
                .toList()
        }
        // Reached when there are no entries or no activities.
        return emptyList<Any>()
    }

    companion object {
        private const val FUZZY_TRANSITION_DURATION = 3_000L
        private const val GROUP_THRESHOLD = 10_800_000L
    }
}
