package app.launcher

import b.SubscriptionGate
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Hands the purchases the store reported to the subscription gate, as a block for its scope's launch. */
class PurchasesLambda(
    private val gate: SubscriptionGate,
    private val purchases: List<Purchase>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { gate.onPurchasesUpdated(purchases) }.startCoroutineUninterceptedOrReturn(completion)
}
