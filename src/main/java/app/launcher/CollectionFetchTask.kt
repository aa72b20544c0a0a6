/*
 * Loads all stored purchases through the owner's billing connection and passes them to the owner's
 * verification step.
 */
package app.launcher

import b.StoredPurchase
import b.SubscriptionGate

import kotlin.coroutines.Continuation

internal class CollectionFetchTask(private val owner: PurchaseVerifier) : suspend (Any?) -> Unit {
    constructor(owner: PurchaseVerifier, completion: Continuation<Any?>?) : this(owner)

    override suspend fun invoke(scope: Any?) = invoke()

    suspend operator fun invoke() {
        // A null unwrapped result returns early, so verification never starts.
        val details = Delay.unwrap((owner.billingConnection as SubscriptionGate).fetchAllPurchases()) as Collection<StoredPurchase>? ?: return
        owner.startVerification(details)
    }
}
