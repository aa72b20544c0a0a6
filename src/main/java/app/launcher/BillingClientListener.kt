package app.launcher

/** A listener of the billing client: errors, and the purchases it reports. */
interface BillingClientListener {
    fun onBillingError()

    suspend fun onPurchaseInfoUpdated(purchases: Collection<ProPurchase>)
}
