/*
 * Groups the host's products by type and wraps each group with the account's activity restrictions
 * and the purchase-dialog opener. It then combines the wrapped groups with the current and
 * upcoming product ids into one result.
 */
package app.launcher

import dralalio.launcher.util.exception.BrException

class ProductMapTask(
    private val billingHost: ProPurchaseController,
    private val products: ArrayList<GroupedProduct>
) {
    suspend operator fun invoke(attempt: Int): SaleProducts? {
        val map = try {
            (billingHost.events as BillingRepository).groupProductIdsByType(products)
        } catch (e: BrException) {
            // A recoverable error first triggers a purchase restore, and the exception is rethrown
            // either way.
            if (e.isRecoverable(billingHost.config)) {
                billingHost.restorePurchases()
            }
            throw e
        }

        // Missing restrictions become an empty set.
        val productMap = map.mapValues { (_, g) ->
            val restrictions = (billingHost.accountService as ProPurchaseManager).restrictions
                ?.activity ?: emptySet()
            DelayHelper.wrap(g, restrictions, billingHost::openPurchaseDialogAsync)
        }

        val productIds = (billingHost.accountService as ProPurchaseManager).getProductIds()
        val upcomingProductIds = (billingHost.accountService as ProPurchaseManager).getUpcomingProductIds()

        return DelayHelper.buildResult(productMap, productIds, upcomingProductIds)
    }
}
