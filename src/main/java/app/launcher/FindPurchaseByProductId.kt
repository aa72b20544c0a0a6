package app.launcher

import com.android.billingclient.api.Purchase

suspend fun findPurchaseByProductId(
    repository: BillingRepository,
    productId: String
): Purchase? {
    repository.connect()

    return repository.purchaseList?.find { purchase ->
        PurchaseHashHelper.productIdOf(purchase) == productId
    }
}
