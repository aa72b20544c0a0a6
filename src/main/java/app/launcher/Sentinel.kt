package app.launcher

import b.StoredPurchase
import com.android.billingclient.api.Purchase

/**
 * The store of the user's purchases (the Purchase table): listeners for purchase updates,
 * reading all stored purchases, replacing one, and whether the purchases are verified.
 */
interface Sentinel {
    fun subscribe(listener: PurchaseUpdateListener)

    suspend fun fetchAllPurchases(): Result<Collection<StoredPurchase>>

    suspend fun updatePurchase(updated: StoredPurchase, previousVersion: StoredPurchase)

    suspend fun isVerified(): Boolean

    /** Starts the one-time prefetch of the purchases' flags when it has not run yet. */
    fun prefetchFlag()

    /** Stores the purchases that billing reports. */
    suspend fun onPurchasesUpdated(purchases: Collection<Purchase>)
}

/** All stored purchases; a failed read throws its error. */
suspend fun Sentinel.loadLocalPurchases(): Collection<StoredPurchase> = fetchAllPurchases().getOrThrow()
