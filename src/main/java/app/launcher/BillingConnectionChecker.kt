package app.launcher

class BillingConnectionChecker(val billingClient: BillingClientWrapper, val tracker: Analytics) {

    val retryLimiter = RetryLimiter.create(Integer.MAX_VALUE, 0, 6)

    // Returns null when already connected, otherwise retries and reports whether the connection came up
    suspend fun checkConnection(): Boolean? {
        if (billingClient.isConnected()) {
            return null
        }
        AppStateHolder.retryWithBackoff(6, 4000L, BillingConnectAttempt(this, null), 4)
        val isConnected = billingClient.isConnected()
        val event = if (isConnected) "billing_connection_successful" else "billing_connection_failed"
        MathUtils.logEvent(tracker, event)
        return isConnected
    }

    companion object
}
