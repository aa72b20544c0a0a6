package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Reads the values of a [Callable2] in order: [hasNext] suspends until one comes or the channel closes. */
class ChannelIterator(source: Callable2) {
    private val iterator = source.channel.iterator()

    fun hasNext(continuation: Continuation<*>): Any? {
        val next: suspend () -> Boolean = { iterator.hasNext() }
        @Suppress("UNCHECKED_CAST")
        return next.startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)
    }

    operator fun next(): Any? = iterator.next()
}
