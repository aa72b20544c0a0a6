package app.launcher

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel() factory as the files call it, with the mask of the arguments left to their defaults. */
object ChannelFactory {
    @JvmStatic
    fun newChannel(capacity: Int, onBufferOverflow: BufferOverflow, mask: Int): Channel<Any?> = Channel(
        if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow,
    )
}
