/*
 * Runs partitionSnoozedNotifications on the IO dispatcher, adds its held entries to
 * heldNotifications, and then handles batched entries only when some exist and no summary is
 * posted.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** KeyStore's first refresh of its batched notifications, as the coroutine body its constructor launches. */
class RefreshListTask(
    private val store: KeyStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(Companion) { store.refreshList() }
    }

companion object {
    suspend fun KeyStore.refreshList() {
        val yearRange = withContext(Dispatchers.IO) {
            partitionSnoozedNotifications()
        }

        yearRange.apply {
            heldNotifications.addAll(held)

            if (batched.isNotEmpty() && !summaryPosted) {
                val now = System.currentTimeMillis()

                // If now is already past getNextBatchTime(now), the batched entries are sent at
                // once; otherwise only a summary notification is posted.
                if (now > getNextBatchTime(now)) {
                    updateBatchedNotifications(
                        batched, true
                    )
                } else {
                    postSummaryNotification(null, true, false)
                }
            }
        }
    }
}
}
