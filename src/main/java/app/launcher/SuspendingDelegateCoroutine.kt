/*
 * Runs as a two-argument suspend lambda whose only work is to call verifyEmailState on source
 * after casting it to PurchaseRepository; the cast throws ClassCastException if the Channel given
 * is not one. Label 0 starts the call and label 1 is the resume after it suspended; the call's
 * result is discarded and Unit is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendingDelegateCoroutine(val source: Channel, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {

    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        // Works on a fresh copy from create so label starts at 0; the CoroutineScope argument is
        // not used.
        return (create(p1, p2) as SuspendingDelegateCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendingDelegateCoroutine(source, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                throwOnFailure(result)

                // Set before the call so that if it suspends, the resume goes to branch 1 instead
                // of calling verifyEmailState again.
                label = 1
                if (suspend { (source as PurchaseRepository).verifyEmailState() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            1 -> {
                throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
