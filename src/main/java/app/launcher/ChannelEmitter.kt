package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

/** kotlinx.coroutines' emitAll(channel) for the hand-written state machines, which pass their own continuation. */
object ChannelEmitter {
    /** Hands every value of [channel] to [collector]; with [consume] the channel is cancelled when this ends. */
    @JvmStatic
    fun emitAll(collector: CollectHandler, channel: ReceiveChannel<Any?>, consume: Boolean, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            if (consume) channel.consumeEach { collector.emit(it) } else for (value in channel) collector.emit(value)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
