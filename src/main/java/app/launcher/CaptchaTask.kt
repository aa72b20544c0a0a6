package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Loads the store offers of the given product types for the Pro screen, then shows the state again. */
class CaptchaTask(
    private val controller: PurchaseController,
    private val signalTypes: ArrayList<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.captchaJob = scope.coroutineContext[Job]
        try {
            val base: ProPurchaseController = controller
            base.rewardOffer = base.loadStoreOffers(ArrayList(signalTypes.map { it.toString() }))
            controller.restartObserving()
        } finally {
            controller.captchaJob = null
        }
    }
}
