package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A purchase sheet's restore button (DebugActionLambda kind 10): closes the sheet and restores the purchases. */
class StartPurchaseCoroutine(
    private val controller: ProPurchaseController,
    private val sheet: CoroutineScope2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.confirm()
        controller.restorePurchases()
    }
}
