package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started with the Pro screen: from now on state changes update the banner, starting with the current state. */
class ObservePurchaseStateTask(
    private val activity: PurchaseProActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isStarted = true
        activity.purchaseController.restartObserving()
        activity.onPurchaseStateChanged(activity.purchaseState)
    }
}
