package app.launcher

import b.SubscriptionGate

internal class CollectionFetchTask(private val owner: PurchaseVerifier) {
    suspend operator fun invoke() {
        val details = Delay.unwrap((owner.billingConnection as SubscriptionGate).fetchAllPurchases()) as Collection<*>? ?: return
        owner.startVerification(details)
    }
}
