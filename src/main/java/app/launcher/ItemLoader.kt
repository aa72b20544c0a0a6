/*
 * Fills suggestions from votes, loads pending items on the IO dispatcher, then stores feed items
 * whose candidate is an AlertCollection as blacklisted and marks the repository loaded.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadItems(repository: SessionTask) {
    repository.suggestions = SessionTask.loadVotes(repository)

    withContext(Dispatchers.IO) {
        repository.loadPendingItems()
    }
    val feed = (repository.appList as AppListProvider).preferenceFeed
    val loaded = mutableListOf<AlertCollection>()
    // Index-based walk; the size is read again on every pass.
    var index = 0
    while (index < feed.items.size) {
        val item = feed.items[index]
        index++
        val target = SessionTask.asCandidate(item as IconTarget)
        // Candidates of any other type are dropped.
        if (target is AlertCollection) loaded.add(target)
    }
    repository.blacklisted = loaded
    repository.loaded = true
    repository.daysRemainingInfo()
}
