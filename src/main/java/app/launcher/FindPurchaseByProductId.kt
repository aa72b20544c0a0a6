/*
 * Refreshes billing state, then returns the first queried purchase whose product id equals
 * productId, or null.
 */
package app.launcher

import com.android.billingclient.api.Purchase

suspend fun findPurchaseByProductId(
    repository: BillingRepository,
    productId: String
): Purchase? {
    repository.fetchBillingState()

    return BillingRepository.queryAllPurchases(repository).find { purchase ->
        PurchaseHashHelper.productIdOf(purchase) == productId
    }
}
