/*
 * Loads the items of a notification section's list loader, which is cast to ItemListLoader, and
 * wraps that call as a suspend block taking a CoroutineScope.
 */
package app.launcher

suspend fun collectVotes(source: BatchedNotificationSection) {
    (source.listLoader as ItemListLoader).loadItems()
}

/** [collectVotes] as a block for CoroutineLauncher.launch (BatchedNotificationSection.onRefresh). */
class VoteCollectJob(
    private val source: BatchedNotificationSection,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectVotes(source)
    }
}
