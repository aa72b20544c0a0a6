package app.launcher

import java.util.ArrayList

// Keeps the items that are empty or not resolved to INDIVIDUAL, then appends the repository's widgets.
private suspend fun filterAlerts(owner: ContinuationOwner): List<Any?> {
    val result = ArrayList<Any?>()
    (owner.repository as ItemRepository).getItemsByOwner().forEach { alert ->
        if (alert.isEmpty() || ContinuationOwner.resolve(owner, alert) != GroupingMode.INDIVIDUAL) {
            result.add(alert)
        }
    }
    result.addAll((owner.repository as ItemRepository).getWidgetsCopy())
    return result
}
