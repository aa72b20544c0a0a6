package app.launcher

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.delay

class BillingConnectionChecker(@JvmField val billingClient: BillingClientWrapper, val tracker: Analytics) {

    /** On the store's client itself (the billing repository's). */
    constructor(client: BillingClient, tracker: Analytics) : this(BillingClientWrapper(client.context, client), tracker)

    val retryLimiter = RetryLimiter.create(Integer.MAX_VALUE, 0, 6)

    // Returns null when already connected, otherwise retries and reports whether the connection came up
    suspend fun checkConnection(): Boolean? {
        if (billingClient.isConnected()) {
            return null
        }
        val attempt = BillingConnectAttempt(this, null)
        var tries = 0
        while (tries < MAX_TRIES && !attempt()) {
            tries++
            delay(retryLimiter.delayBefore(tries, 4000L))
        }
        val isConnected = billingClient.isConnected()
        val event = if (isConnected) "billing_connection_successful" else "billing_connection_failed"
        MathUtils.logEvent(tracker, event)
        return isConnected
    }

    companion object {
        private const val MAX_TRIES = 6
    }
}
