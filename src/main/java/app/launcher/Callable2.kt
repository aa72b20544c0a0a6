package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * A channel of values: senders hand values in ([launch], or [create] that suspends while the channel is full),
 * [complete] closes it, and a [ChannelIterator] reads them in order. [onCancellation] gets values dropped unread.
 */
class Callable2 @JvmOverloads constructor(
    @JvmField val onCancellation: Callback8? = null,
    capacity: Int = Channel.UNLIMITED,
) {
    @JvmField
    val channel: Channel<Any?> = Channel(capacity, onUndeliveredElement = onCancellation?.let { callback -> { value: Any? -> callback.invoke(value); Unit } })

    @JvmField
    var removed: Long = 0

    fun launch(value: Any?) {
        channel.trySend(value)
    }

    /** Sends [value], suspending [continuation] while the channel has no room. */
    fun create(value: Any?, continuation: Continuation<*>): Any? {
        val send: suspend () -> Unit = { channel.send(value) }
        @Suppress("UNCHECKED_CAST")
        return send.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun complete(cause: Throwable?) {
        channel.close(cause)
    }

    /** A cell of the channel's buffer at [index] was given up. */
    fun onRemove(index: Long) {
        removed++
    }
}
