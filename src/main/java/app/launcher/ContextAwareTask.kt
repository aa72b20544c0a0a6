/*
 * Runs a one-step suspendable task that asks the colour source, cast to IconTarget, to get an icon
 * for a Context and returns whatever that call produces. invoke passes the Context on to create,
 * which stores it in contextArg on a fresh copy. invokeSuspend then reads it back on the first
 * step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspend block that loads an icon from the colour source for the given context. */
class BluePalette(
    @JvmField val receiver: ColorSource,
    completion: Continuation<Any?>?,
) : SuspendBlock(2, completion), BinaryFunction {
    /**
     * Set only by create and cast to a nullable Context when read. It is then forced non-null, so
     * a null argument fails with NullPointerException when the icon block runs.
     */
    @JvmField
    var contextArg: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Unit> {
        val task = BluePalette(receiver, completion)
        task.contextArg = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val context = this.contextArg as Context?
            this.label = 1
            outcome = suspend { (receiver as IconTarget).getIconAsync(context!!) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The value here is the icon call's result, whether it came back at once or through a
        // resume with label 1. It is returned unchanged.
        return outcome
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val context = scope as Context?
        return (create(completion as Continuation<Any?>?, context) as BluePalette)
            .invokeSuspend(Unit)
    }
}
