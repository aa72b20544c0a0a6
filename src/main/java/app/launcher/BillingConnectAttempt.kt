package app.launcher

import kotlin.coroutines.Continuation

/** One try to connect to the store's billing client; true once connected. */
class BillingConnectAttempt(
    private val checker: BillingConnectionChecker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = checker.billingClient.connect()
}
