/*
 * Wraps a Google Play BillingClient built for the given context. queryProductDetails asks the
 * client for product details and returns them keyed by product id, throwing BrException on any
 * non-OK response. The client sends purchase updates back to onPurchasesUpdated, which tells each
 * registered listener when an update comes with an error. Listeners are kept in the shared
 * listeners list, which callers fill.
 */
package app.launcher

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import dralalio.launcher.util.exception.BrException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The purchase manager's billing client: product details and the upgrade flow. The billing library
 * is the stand-in, which reports no products and no purchases (Pro stays unpaid).
 */
class WidgetIdGeneratorImpl(context: Context) : WidgetIdGenerator, PurchasesUpdatedListener, ThemeDescriptor {
    /**
     * A copy-on-write list, so onPurchasesUpdated iterates over a snapshot. Listeners can be added
     * or removed from other threads during a callback without a ConcurrentModificationException.
     */
    @JvmField val listeners = CopyOnWriteArrayList<BillingClientListener>()

    /**
     * setListener(this) sends the library's purchase updates to onPurchasesUpdated below.
     */
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .build()

    /** The billing connection's state. */
    inner class Connection {
        // Reads the outer client's readiness on each call, so it reflects the current connection
        // rather than a cached value.
        fun isReady(): Boolean = billingClient.isReady()
    }

    @JvmField val connection = Connection()

    @Throws(BrException::class)
    suspend fun queryProductDetails(productIds: List<String>): Map<String, ProductDetails> {
        // Each id becomes a product typed SUBS or INAPP by isSubscriptionProduct. For ids ["a",
        // "b"] where only "a" is a subscription, the query carries a as SUBS and b as INAPP.
        val products = productIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(if (isSubscriptionProduct(id)) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val result = billingClient.queryProductDetails(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BrException(result.billingResult)
        }
        // A null details list gives an empty map. Ids the store returned nothing for are absent,
        // and if two details share a productId, the later one wins.
        return result.productDetailsList.orEmpty().associateBy { it.productId }
    }

    /** Starts Play's flow that replaces the subscription of [purchaseToken] by [details]. */
    @Throws(BrException::class)
    fun launchUpgradeFlow(host: PurchaseHost, details: ProductDetails, offerToken: String, purchaseToken: String) {
        // The stand-in billing library has no purchase flow to start.
        throw BrException(BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing unavailable"))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only failed updates reach listeners; an OK result, with or without purchases, is not
        // passed on.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            for (listener in listeners) listener.onBillingError()
        }
    }
}
