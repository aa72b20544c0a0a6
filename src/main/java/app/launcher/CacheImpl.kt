package app.launcher

import b.StoredPurchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import dralalio.launcher.util.exception.BrException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Play purchase cache on the billing repository: the purchase history Play reports, and the
 * listeners (the subscription gate) told of purchases. With the billing stand-in it reports none.
 */
class CacheImpl(private val repository: BillingRepository) : Cache {
    @JvmField val listeners = CopyOnWriteArrayList<Any>()

    /** The purchase history of one-time products and of subscriptions. */
    @Throws(BrException::class)
    suspend fun queryPurchaseHistory(): List<PurchaseHistoryRecord> =
        repository.queryPurchases(BillingClient.ProductType.INAPP) + repository.queryPurchases(BillingClient.ProductType.SUBS)

    override fun getPurchases(): Collection<StoredPurchase> = repository.getPurchases()

    override fun handleVerifiedPurchase(purchase: Purchase) = repository.handleVerifiedPurchase(purchase)
}
