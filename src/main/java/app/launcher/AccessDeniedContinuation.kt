/*
 * Runs the listener's certificate status check on behalf of an AccessDeniedActivity as a suspend
 * lambda over a CoroutineScope. invoke makes a fresh instance through create and starts it with
 * invokeSuspend. The label field separates the first entry, which makes the call, from a later
 * resumption, which only returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import dralalio.launcher.ui.AccessDeniedActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

internal class AccessDeniedContinuation(
    private val activity: AccessDeniedActivity,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AccessDeniedContinuation(activity, completion as Continuation<Unit>)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            val listener = activity.listener
            // The label is set before the call, so a resumption after suspension skips the call
            // instead of repeating it.
            label = 1
            // This object is the listener's continuation, so a suspended call later resumes
            // invokeSuspend here with label 1.
            if (listener.showCertificateStatus(this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as AccessDeniedContinuation).invokeSuspend(Unit)
    }
}
