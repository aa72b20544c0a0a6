/*
 * Runs a one-step suspendable task that asks the icon pack's callbacks, cast to PermissionChecker,
 * to check the CALL_PHONE permission. create builds a fresh copy holding the same iconPack for
 * each call, and invoke casts its arguments and starts that copy with Unit. invokeSuspend sets
 * label from 0 to 1 before starting the check, so a later resume lands in the branch that just
 * finishes with Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend block that requests the CALL_PHONE permission. */
class CallPhonePermissionTask(
    @JvmField val iconPack: IconPack,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Resume point: 0 before the first step, 1 once the permission check has been started; any
     * other value is rejected with IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        return CallPhonePermissionTask(iconPack, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val callbacks = iconPack.callbacks
            this.label = 1
            if (suspend { (callbacks as PermissionChecker).checkPermission("android.permission.CALL_PHONE") }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope?
        return (create(completion as Continuation<Any?>?, taskScope) as CallPhonePermissionTask)
            .invokeSuspend(Unit)
    }
}
