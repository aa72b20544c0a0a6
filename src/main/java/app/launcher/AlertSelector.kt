/*
 * Turns the dot info of an alert collection into list items for a negative offset range. A single
 * usable entry becomes one clickable item. Longer entry lists are filtered and passed to
 * buildAlertItems. Both card building and item building run on the IO dispatcher.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlertSelector(
    private val dataSource: Tagged,
    private val dependencies: AlertDependencies,
) : AlertFilter, SixthBoundType {
    override suspend fun filterAlerts(target: IconTarget, range: AlertRange): Any {
        // Non-negative offsets fail here with IllegalArgumentException before any lookup.
        require(range.offset < 0)
        if (target !is AlertCollection) return emptyList<Any>()
        val alertGroup = (dataSource as NotificationDotsController).getDotInfo(target.userKey)
            ?: return emptyList<Any>()

        val alerts = alertGroup.entries
        if (alerts.size < 2) {
            if (alerts.isEmpty()) return emptyList<Any>()
            val alert = alerts.first()
            if (alert.priority <= 0 || alert.dismissed) return emptyList<Any>()
            val card = withContext(Dispatchers.IO) {
                buildCardModel(alert)
            }
            // The lone item keeps the caller's start and range but gets offset 0.
            val itemRange = AlertRange(range.start, range.range, 0)
            return listOf(ClickableListItem(alert, target, card, itemRange, false, true, dependencies.tagged, dependencies.userProfileManager, dependencies.alertTimeSource, dependencies.events))
        }
        val size = alerts.size
        var previous: String? = null
        var previousFlag = false

        val filtered = buildList {
            for (i in 0 until size) {
                val alert = alerts[i]
                val group = alert.info.getGroup()
                // The flag is recomputed only when a new group run starts. For groups A, A, B, A
                // sets it true for both A entries and B sets it false.
                if (previous == null || previous != group) {
                    previous = group
                    // Whether the following alert belongs to the same group.
                    val nextGroup = if (size > i + 1) alerts[i + 1].info.getGroup() else null
                    previousFlag = nextGroup != null && nextGroup == group
                }
                // Entries with priority zero or below are always dropped. Dismissed entries are
                // dropped only inside a multi-entry group run.
                if (alert.priority <= 0 || previousFlag && alert.dismissed) continue

                add(alert)
            }
        }

        val sizeOne = filtered.size == 1
        return withContext(Dispatchers.IO) {
            buildAlertItems(filtered, dependencies, target, range, sizeOne)
        }
    }
}
