package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started with the Pro screen: once the controller is ready, its listeners get the current purchase state. */
class PurchasingEventsTask(
    private val controller: PurchaseController,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.awaitReady()
        controller.restartObserving()
    }
}
