package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started with the Pro screen: picks up purchases made elsewhere (restore), then verifies the current one. */
class RecoveryTask(
    private val controller: PurchaseController,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.restorePurchases()
        controller.verifyPurchase(controller.purchaseState, null)
    }
}
