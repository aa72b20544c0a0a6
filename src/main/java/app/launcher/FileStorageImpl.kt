package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The purchases stored by the purchase cache, as Pro purchases, and the purchase state they give.
 * Pro stays unpaid: the billing stand-in reports no purchases, so none are stored.
 */
class FileStorageImpl(private val cache: Sentinel) : FileStorage {

    /** The purchase state: whether it comes from Play, whether Pro is bought, whether a trial was used. */
    class State(
        @JvmField val isPlayPurchase: Boolean,
        @JvmField val isPurchased: Boolean,
        @JvmField val hasUsedTrial: Boolean,
    )

    @JvmField @Volatile var purchaseState = State(isPlayPurchase = true, isPurchased = false, hasUsedTrial = false)

    suspend fun getPurchases(): Result<Collection<ProPurchase>> = withContext(Dispatchers.IO) {
        cache.fetchAllPurchases().map { items ->
            items.map { ProPurchase(it.productId, it.purchaseToken) }
        }
    }
}
