package app.launcher

internal class CollectionFetchTask(private val owner: PurchaseVerifier) {
    suspend operator fun invoke() {
        val details = Delay.unwrap((owner.billingConnection as BillingRepository2).fetchAllPurchases()) as Collection<*>? ?: return
        owner.startVerification(details)
    }
}
