/*
 * Gathers the unexpired active slots whose preview scheduling falls back, plus every unexpired
 * entry of widgetsCopy, into one list.
 */
package app.launcher

suspend fun ContinuationOwner.ExpiredItemsFilter(): List<CacheEntry> =
    repository.run {
        val expiredWidgets: MutableList<CacheEntry> = mutableListOf()
        for (widget in getActiveSlots()) {
            if (widget.isExpired()) continue
            // schedulePreview runs on every unexpired slot, not just the ones kept.
            if (schedulePreview(widget) == ResolveOutcome.FALLBACK) expiredWidgets.add(widget)
        }
        for (worker in widgetsCopy) {
            if (!worker.isExpired()) expiredWidgets.add(worker)
        }
        expiredWidgets
    }
