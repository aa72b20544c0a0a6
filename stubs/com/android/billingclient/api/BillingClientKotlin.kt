// A plain stand-in for Google Play Billing, which isn't served here. Only what the launcher calls;
// the store it stands for holds no purchases, so it answers "unpaid".
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

import com.android.billingclient.api.BillingClient.BillingResponseCode

private fun notConnected() = BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

private fun ok() = BillingResult(BillingResponseCode.OK, "")

/** The store holds no purchases: an empty list once connected. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    if (isReady) PurchasesResult(ok(), emptyList()) else PurchasesResult(notConnected(), emptyList())

/** Nothing was ever bought: an empty history once connected. */
suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    if (isReady) PurchaseHistoryResult(ok(), emptyList()) else PurchaseHistoryResult(notConnected(), null)

/** The store lists no products. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    if (isReady) ProductDetailsResult(ok(), emptyList()) else ProductDetailsResult(notConnected(), null)

/** No purchase carries the token, so there is nothing to acknowledge. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (isReady) BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned: " + params.purchaseToken) else notConnected()
