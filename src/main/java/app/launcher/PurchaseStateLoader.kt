package app.launcher

import dralalio.launcher.niagarald.SessionManager
import org.koin.core.context.GlobalContext

/**
 * The Pro screen's state ([PurchaseController.loadPurchaseState]): without a store connection the
 * purchase needs Play services, without the store's offers the prices could not be loaded, else
 * the plans are shown, each with the signed-in account.
 */
suspend fun PurchaseController.loadPurchaseState(): PurchaseState {
    val user = GlobalContext.get().get<SessionManager>().getCurrentUser()
    val billing = GlobalContext.get().get<Cache>() as BillingRepository
    billing.purchaseFlow.checkConnection()
    if (!billing.billingClient.isReady) {
        return BillingNotReadyState(user)
    }
    // The offers still loading (CaptchaTask): the state waits for them
    captchaJob?.join()
    val offers = rewardOffer ?: return CannotLoadPurchaseDetails(user)
    return ViewAllPlans(offers, user)
}
