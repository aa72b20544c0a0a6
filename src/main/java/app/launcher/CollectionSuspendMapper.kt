/*
 * Sorts the stored purchase records with a SortComparator and verifies each one, in that order,
 * against the same PurchaseVerifier.
 */
package app.launcher

import b.StoredPurchase as PurchaseRecord

class CollectionSuspendMapper(
    private val items: Collection<PurchaseRecord>,
    private val initial: PurchaseVerifier
) {
    suspend fun run() {
        for (item in CollectionUtils2.sortedWith(items, SortComparator(24))) {
            PurchaseVerifier.verifyPurchase(initial, item)
        }
    }

}
