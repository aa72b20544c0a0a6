package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * A flow whose values are produced in a coroutine of their own and handed to the collector over a channel
 * (kotlinx.coroutines' ChannelFlow): the producer's context, the channel's capacity and what it does when full.
 */
abstract class ChannelFlowSource(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    /** Sends the flow's values into [scope]. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}
