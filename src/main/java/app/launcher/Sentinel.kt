package app.launcher

/**
 * The store of the user's purchases (the Purchase table): listeners for purchase updates,
 * reading all stored purchases, replacing one, and whether the purchases are verified.
 */
interface Sentinel {
    fun subscribe(listener: PurchaseUpdateListener)

    suspend fun fetchAllPurchases(): Result<Collection<Item>>

    suspend fun updatePurchase(updated: Item, previousVersion: Item)

    suspend fun isVerified(): Boolean
}
