package app.launcher

import com.android.billingclient.api.BillingClient
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.BrException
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

/**
 * Buys [product] in the store ([PurchaseController.purchaseProduct]); a subscription by the offer of its first
 * base plan. A refusal (the billing stand-in always refuses) is kept as the screen's error, a cancel is none;
 * either way the screen's state is loaded again.
 */
suspend fun PurchaseController.buyProduct(product: GroupedProduct) {
    val billing = GlobalContext.get().get<Cache>() as BillingRepository
    val offerToken = if (product.getOffer() == null) product.subscriptionOffers?.firstOrNull()?.token else null
    try {
        purchaseFlow(null, billing, screen, product, offerToken)
    } catch (e: BrException) {
        if (e.billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            lastError = e
        }
    }
    restartObserving()
}
