/*
 * Passes the items to the owner's delayed verification after an unchecked cast to a StoredPurchase
 * list.
 */
package app.launcher

import java.util.ArrayList

class ListProcessRoutine(private val owner: PurchaseVerifier, private val items: ArrayList<*>) {

    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        owner.verifyAfterDelay(items as ArrayList<b.StoredPurchase>)
    }
}
