package app.launcher

import android.service.notification.NotificationListenerService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives back the batched notifications when batching is turned off: each snoozed one is snoozed for a
 * moment only, so that it comes back to the shade (KeyStore launches it).
 */
class BatchReleaseTask(
    private val store: KeyStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        val split = withContext(Dispatchers.IO) { store.partitionSnoozedNotifications() }
        val listener: NotificationListenerService = store.listener
        for (entry in split.batched) {
            val key = (entry as AlertEntry).statusBarNotification.key
            try {
                listener.snoozeNotification(key, 1L)
            } catch (e: SecurityException) {
                ErrorLogger.log(e)
            }
        }
        store.batchedNotifications = CoroutineState.EMPTY_LIST
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
