/*
 * Re-reads the snoozed notifications on the IO dispatcher, then either cancels a posted summary
 * when none stay batched or passes the batched list to updateBatchedNotifications. The invoke
 * method ignores its scope argument and starts run under the given continuation, so the task can
 * run as a suspending two-argument function.
 */
package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the batched (snoozed) notifications again and brings the summary up to date (KeyStore launches it). */
class BatchRefreshTask(
    private val store: KeyStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        val split = withContext(Dispatchers.IO) { store.partitionSnoozedNotifications() }
        // With nothing batched, a posted summary would describe no notifications, so it is
        // cancelled.
        if (split.batched.isEmpty()) {
            if (store.summaryPosted) store.cancelSummary()
            return
        }
        store.updateBatchedNotifications(split.batched, false)
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
