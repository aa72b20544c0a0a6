/*
 * Toggles one alert in the voting screen's selection. Removal has no checks, while adding needs
 * resolveIconPack to return true and fewer than five entries already selected. Both paths refresh
 * the alert's selection state, point statusItem at doneItem only while something stays selected,
 * then call daysRemainingInfo.
 */
package app.launcher

public class CacheEvictor(
    private val item: IconTarget,
    private val isAdded: Boolean,
    private val cache: VotingScreen
) {
    public suspend operator fun invoke() {
        // Targets that are not an AlertCollection leave the screen untouched.
        val alert = item as? AlertCollection ?: return

        if (!isAdded) {
            cache.selectedVotes.remove(alert)
            cache.updateSelection(alert, cache.pendingState)
            cache.statusItem = if (cache.selectedVotes.isNotEmpty()) {
                cache.doneItem
            } else {
                null
            }
            cache.daysRemainingInfo()
            return
        }

        val navigator = cache.navigator

        val canEdit = navigator.resolveIconPack(alert)

        if (!canEdit) {
            return
        }

        val selected = cache.selectedVotes

        // Selection is capped at five entries.
        if (selected.size >= 5) {
            cache.navigator.dispatcher.sendEvent(RedrawEvent(10))
            return
        }

        selected.add(alert)
        cache.updateSelection(alert, cache.pendingState)
        cache.statusItem = if (cache.selectedVotes.isNotEmpty()) {
            cache.doneItem
        } else {
            null
        }
        cache.daysRemainingInfo()
    }
}
