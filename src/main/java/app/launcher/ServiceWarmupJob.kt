/*
 * Wraps the sheet's plan lookup as a two-argument function that starts it as a coroutine.
 */
package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Throws ClassCastException unless the sheet's callbacks implement UserPlanProvider; the plan
 * result is discarded.
 */
suspend fun warmUpService(owner: PurchasePlanSheet) {
    (owner.callbacks as UserPlanProvider).getUserPlan()
}

/** [warmUpService] as the block the plan sheet's restore link launches. */
class ServiceWarmupJob(
    private val owner: PurchasePlanSheet,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * Runs on the caller's thread with no dispatcher, returning COROUTINE_SUSPENDED or the result.
     */
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { warmUpService(owner) }.startCoroutineUninterceptedOrReturn(completion)
}
