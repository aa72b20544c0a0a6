package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Loads the Pro screen's offers ([loadOffers]: the store's or the server's), then shows the state again. */
class CaptchaTask(
    private val controller: PurchaseController,
    private val signalTypes: ArrayList<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.captchaJob = scope.coroutineContext[Job]
        try {
            controller.loadOffers(ArrayList(signalTypes.map { it.toString() }))
        } finally {
            controller.captchaJob = null
        }
    }
}
