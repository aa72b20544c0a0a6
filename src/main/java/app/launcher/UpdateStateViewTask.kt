package app.launcher

import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Shows the banner of the Pro screen's current state: the old banner slides out, the new one is bound. */
class UpdateStateViewTask(
    private val activity: PurchaseProActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val old = activity.activeBanner
        if (old != null) {
            activity.activeBanner = null
            suspendCoroutineUninterceptedOrReturn<Any?> { old.animateOverlay(it) }
        }
        val banner = PurchaseProActivity.createBanner(activity, activity.purchaseState)
        banner?.bindContent()
        activity.activeBanner = banner
    }
}
