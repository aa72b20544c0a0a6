/*
 * Pairs each primary-user AlertCollection with its usage duration over the last seven days. Active
 * slots from owner.dispatcher are indexed by user-key context, aggregated sessions for that range
 * come from owner.launcherRepository, and only sessions whose key matches an indexed item are
 * kept. A failed usage fetch becomes a failure result.
 */
package app.launcher

import dralalio.launcher.usage.stats.UnknownAppUseException
import java.util.Calendar
import java.util.LinkedHashMap

class WeeklyUsageFetcher(private val owner: UsageStatsModel) {

    /**
     * Collect usages
     */
    suspend fun fetch(): Result<List<DateRangePair<AlertCollection, LongUtils>>> {
        val collectionList = (owner.dispatcher as ItemRepository).getActiveSlots()
        val profiles = owner.usageRepository
        val map = LinkedHashMap<String, IconTarget>()
        for (collection in collectionList) {
            val valueList = (collection as AlertCollection)
            if (valueList.isPrimaryUser) {
                val id = valueList.userKey.context
                var entry: IconTarget = valueList
                // When this id was already stored as an AlertCollection, the entry becomes
                // owner.featureFlags' item for that id and this user's handle; if that item is not
                // an AlertCollection, the current slot is kept instead.
                if ((map[id] as AlertCollection?) != null) {
                    val item = owner.featureFlags.getItem(
                        IconKey(id, profiles.myUserHandle)
                    )
                    entry = item as? AlertCollection ?: entry
                }
                map[id] = entry
            }
        }

        val calendar = Calendar.getInstance()
        val endTime = calendar.getTimeInMillis()
        // The end is now, and the start is the same time seven calendar days earlier.
        calendar.add(Calendar.DATE, -7)
        val startTime = calendar.getTimeInMillis()

        val range = TimeRangeImpl(startTime, endTime)
        val usage = (owner.launcherRepository as IntentsBundle).fetchUsage(
            range,
            EmptyRestrictions.EVENT_PROJECTION
        )

        val e = usage.exceptionOrNull()
        if (e == null) {
            val sessions: Map<String, AggregatedAppUseSession> = usage.getOrThrow()
            // Sessions with no matching primary-user item are dropped, so the result follows the
            // session map's order.
            val result = sessions.entries
                .mapNotNull { (id, session) ->
                    val item = map[id] as AlertCollection?
                    if (item != null) {
                        val duration = LongUtils(session.duration)
                        DateRangePair(item, duration)
                    } else null
                }
            return Result.success(result)
        }
        return Result.failure(e as UnknownAppUseException)

    }
}
