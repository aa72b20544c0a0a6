package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Loads the batched notifications' list again after a notification changed (KeyStore launches it). */
class CacheEntryTask(
    private val section: BatchedNotificationSection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        (section.listLoader as ItemListLoader).loadItems()
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
