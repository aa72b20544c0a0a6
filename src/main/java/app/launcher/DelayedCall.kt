/*
 * Suspends for the timeout and then cancels the held Job. It runs as a two-argument suspending
 * block started through invoke, and each invoke works on a fresh copy. A positive timeout is
 * rounded up to whole milliseconds before the delay. Any other timeout leaves delayMs at 0, so
 * cancel follows the zero delay. The label field marks whether the delay has already been started.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlin.time.DurationUnit as DurationUnitKind

class DelayedCall(
    @JvmField val timeout: Long,
    @JvmField val task: Job,
    tn: Continuation<Any?>?
) : SuspendLambda(2, tn), BinaryFunction {
    @JvmField
    var label: Int = 0

    override fun create(tn: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        return DelayedCall(timeout, task, tn)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            // label becomes 1 before the delay so that a resume after suspension takes the first
            // branch and goes straight to cancel.
            this.label = 1
            val durationInit = DurationMath.initFlag
            var delayMs = 0L
            val duration = timeout
            val sign: Int
            if (duration > 0L) {
                sign = 1
            } else {
                sign = 0
            }
            if (sign == 1) {
                // round the timeout up to whole milliseconds
                delayMs = DurationMath.inWholeMilliseconds(DurationMath.plus(duration,
                        DurationUtils.toDuration(999999L, DurationUnitKind.NANOSECONDS)))
            } else if (sign != 0) {
                throw NoWhenBranchMatchedException()
            }
            val result = Delay.delay(delayMs, this)
            if ((if (result !== suspended) unit else result) === suspended) {
                return suspended
            }
        }
        // Reached either after a delay that did not suspend or after resuming at label 1, so each
        // run of an instance cancels the job once. Passing null gives no specific cause.
        task.cancel(null)
        return unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope?
        return (create(o1 as Continuation<Any?>?, scope) as DelayedCall)
            .invokeSuspend(Unit)
    }
}
