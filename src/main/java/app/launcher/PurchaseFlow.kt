/*
 * Builds the parameters for a Play Billing purchase of one product, checking them as it goes, then
 * launches the billing flow and suspends until a result arrives on the controller's dispatcher
 * channel. An oldSku value turns the flow into a replacement of that purchase token, with its own
 * replacement mode. Only response code 0 returns normally; every other code ends by throwing
 * BrException, and some codes first refresh purchases, reconnect or log.
 */
package app.launcher

import android.app.Activity as BillingHostActivity
import android.text.TextUtils
import app.launcher.BillingRepository as BillingController
import app.launcher.PageScrollManager as ResultChannel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams.Builder as SubscriptionUpdateBuilder
import com.android.billingclient.api.BillingResult
import com.google.common.collect.ImmutableList as ImmutableListUtil
import dralalio.launcher.util.exception.BrException
import kotlin.Lazy as LazyValue

suspend fun purchaseFlow(oldSku: String?, controller: BillingController, activity: BillingHostActivity, productDetails: GroupedProduct, offerToken: String?) {
    // The open event is logged only for new purchases, not for replacements.
    if (oldSku == null) {
        LazyFactory.logEvent(controller.analytics, "pro_purchase_flow_open")
    }
    val productDetailsParams = ProductDetailsParams.newBuilder()
    productDetailsParams.productDetails = productDetails
    if (productDetails.getOffer() != null) {
        val token = productDetails.getOffer()!!.token
        if (token != null) {
            productDetailsParams.offerToken = token
        }
    }
    // A non-null offerToken argument overrides any offer token from the product, and an empty
    // string is rejected.
    if (offerToken != null) {
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        productDetailsParams.offerToken = offerToken
    }
    val details = productDetailsParams.productDetails as GroupedProduct?
        ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
    // Subscription products, meaning those with subscriptionOffers, need an offer token from the
    // product or from the argument.
    if (details.subscriptionOffers != null && productDetailsParams.offerToken == null) {
        throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
    }
    val productDetailsParamsList = listOf(ProductDetailsParams(productDetailsParams))
    // These defaults apply to new purchases: because optional is true, the check further down does
    // not require an old token.
    var updateBuilder = SubscriptionUpdateBuilder()
    updateBuilder.replacementMode = 0
    updateBuilder.optional = true
    val detailsList = ArrayList(productDetailsParamsList)
    if (oldSku != null) {
        // no original external transaction id is ever set, only the old purchase token
        val hasOldSku = !(TextUtils.isEmpty(oldSku) && TextUtils.isEmpty(null))
        val noExternalId = TextUtils.isEmpty(null)
        if (hasOldSku && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!hasOldSku && noExternalId) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        val oldSkuUpdate = SubscriptionUpdateParams()
        oldSkuUpdate.oldPurchaseToken = oldSku
        oldSkuUpdate.replacementMode = 3
        // A fresh builder replaces the default one, so optional is no longer set to true when
        // replacing.
        updateBuilder = SubscriptionUpdateBuilder()
        updateBuilder.oldPurchaseToken = oldSkuUpdate.oldPurchaseToken
        updateBuilder.replacementMode = oldSkuUpdate.replacementMode
    }
    val empty = detailsList.isEmpty()
    if (empty) {
        throw IllegalArgumentException("Details of the products must be provided.")
    }
    detailsList.forEach(ProductParamsValidator())
    val result = BillingFlowParams()
    // This is true when the first product's identifier is non-empty.
    result.hasIdentifier = !empty && !detailsList[0].productDetails.identifier().isEmpty()
    // This reduces to whether the builder's old purchase token is non-empty, since the external id
    // is always null.
    val hasOldPurchaseToken = !(TextUtils.isEmpty(updateBuilder.oldPurchaseToken as String?) && TextUtils.isEmpty(null))
    val noOriginalId = TextUtils.isEmpty(null)
    if (hasOldPurchaseToken && !noOriginalId) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    // Only a builder that is not optional and has no old token fails here.
    if (!updateBuilder.optional && !hasOldPurchaseToken && noOriginalId) {
        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
    }
    val subscriptionUpdate = SubscriptionUpdateParams()
    subscriptionUpdate.oldPurchaseToken = updateBuilder.oldPurchaseToken as String?
    subscriptionUpdate.replacementMode = updateBuilder.replacementMode
    result.subscriptionUpdateParams = subscriptionUpdate
    result.extraDetails = ArrayList()
    result.productDetailsParamsList = ImmutableListUtil.copyOf(detailsList)
    controller.billingClient.launchBillingFlow(activity, result)

    // Reading the lazy dispatcher creates it on first use, and receive suspends until a purchase
    // result is posted.
    val results = (controller.dispatcher as LazyValue<*>).value as ResultChannel
    val response = results.receive() as BillingResult
    AppLogger.log("onPurchasesUpdated; response code: " + response.responseCode)
    // For example, code 7 reconnects and then throws, while codes 1, 2, 6 and 12 throw without
    // logging. Codes not listed are logged and then thrown.
    when (response.responseCode) {
        -1 -> {
            ErrorLogger.log(BrException(response))
            controller.refreshPurchases()
        }
        0 -> {
            // This is the only branch that returns without throwing.
            controller.connect()
            return
        }
        1, 2, 6, 12 -> {
        }
        7 -> {
            controller.connect()
        }
        else -> ErrorLogger.log(BrException(response))
    }
    throw BrException(response)
}
