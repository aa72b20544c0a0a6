package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Brings the Pro screen up to the purchase controller's state: its panel and its banner ([updatePurchaseProState]). */
class UpdateStateViewTask(
    private val activity: PurchaseProActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updatePurchaseProState()
    }
}
