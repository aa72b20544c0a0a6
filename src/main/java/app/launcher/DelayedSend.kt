/*
 * Waits for the message's delayMillis and then starts a run on the given presenter with
 * ConstraintResult(7). As in the other blocks, invoke creates a fresh instance and runs
 * invokeSuspend. Here label 1 means the delay has already been passed.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation

class DelayedSend(
    @JvmField val message: Message,
    @JvmField val channel: LaunchPresenterImpl,
    tn: Continuation<Any?>?
) : SuspendLambda(2, tn), BinaryFunction {
    @JvmField
    var label: Int = 0

    override fun create(tn: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        return DelayedSend(message, channel, tn)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        val message = this.message
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val delayMillis = message.delayMillis
            // Set before delaying so that a resume goes through the label-1 branch to the send,
            // without delaying again.
            this.label = 1
            if (Delay.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }
        val service = AppStateHolder.getSharedInstance()
        val code = ConnectionLevel.DEFAULT_LEVEL
        val delayMillis = message.delayMillis
        // The presenter is cast to ChannelProducer to start the run, so a presenter of any other
        // type fails with ClassCastException here.
        val event = ConstraintResult(7)
        (channel as ChannelProducer).startRun(event)
        return Unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope?
        return (create(o1 as Continuation<Any?>?, scope) as DelayedSend)
            .invokeSuspend(Unit)
    }
}
