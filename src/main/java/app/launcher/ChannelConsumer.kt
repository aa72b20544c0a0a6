/*
 * Runs a two-argument suspending block that builds a channel-backed producer from a
 * ChannelFlowSource and forwards everything the producer yields to the ValueCollector. invoke
 * makes a fresh instance through create, which stores the launch scope argument in scope, and then
 * runs invokeSuspend. The label field records whether emitAll, the only suspension point, has been
 * reached. A resume at label 1 only checks the result and returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import kotlin.coroutines.Continuation

class ChannelConsumer(
    @JvmField val collector: ValueCollector,
    @JvmField val source: ChannelFlowSource,
    tn: Continuation<Any?>?
) : SuspendLambda(2, tn), BinaryFunction {
    @JvmField
    var scope: Any? = null

    @JvmField
    var label: Int = 0

    override fun create(tn: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        val copy = ChannelConsumer(collector, source, tn)
        copy.scope = o
        return copy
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
            val scope = this.scope as LaunchScope?
            val flow = source
            // For example, a capacity of 5 is passed on unchanged, while -3 becomes -2.
            val capacity = flow.capacity
            // a capacity of -3 is turned into -2 for the channel
            val channelCapacity = if (capacity == -3) -2 else capacity
            val block = ChannelFlowCollectBlock(flow, null)
            val channel = ChannelFactory.newChannel(channelCapacity, flow.onBufferOverflow, 4)
            // The producer's context combines the captured scope with the flow's own context, so
            // create must set scope before the first run.
            val context = ContextBuilder.newContext(scope, flow.context)
            val producer = ChannelProducer(context, channel)
            producer.start(3, producer, block)
            // label is set before emitAll so that a resume after suspension goes to the finish and
            // never starts a second producer.
            this.label = 1
            val result = ChannelEmitter.emitAll(collector, producer, true, this)
            if ((if (result !== suspended) unit else result) === suspended) {
                return suspended
            }
        }
        return unit
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LaunchScope?
        return (create(o1 as Continuation<Any?>?, scope) as ChannelConsumer)
            .invokeSuspend(Unit)
    }
}
