package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/** The producer block of a channel flow: sends the flow's values into the producer's channel. */
class ChannelFlowCollectBlock(
    private val flow: ChannelFlowSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = flow.collectTo(scope)
}
