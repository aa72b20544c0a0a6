package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException

/** The scope a channel flow's producer sends its values in (kotlinx.coroutines' ProducerScope). */
typealias LaunchPresenterImpl = ProducerScope<Any?>

/**
 * kotlinx.coroutines' ProducerCoroutine: runs a producer block in its context that sends into [values]; the
 * channel is closed when the block ends (with its failure, if any) and cancelled with the coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
class ChannelProducer(context: CoroutineContext, private val values: Channel<Any?>) :
    AbstractCoroutine<Unit>(context, true, true), ProducerScope<Any?>, Channel<Any?> by values {

    override val channel: SendChannel<Any?>
        get() = this

    /** Starts [block] on [receiver]; [start] is CoroutineStart's ordinal plus one, as the shrinker stored it (3: ATOMIC). */
    fun start(start: Int, receiver: ChannelProducer, block: suspend ProducerScope<Any?>.() -> Unit) =
        start(CoroutineStart.values()[start - 1], receiver, block)

    /** Sends [value] without suspending (trySend); [handle] is the same. */
    fun startRun(value: Any?) {
        trySend(value)
    }

    fun handle(value: Any?) = startRun(value)

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: CancellationException("Producer was cancelled"))
    }

    override fun cancelInternal(cause: Throwable) {
        values.cancel(cause as? CancellationException ?: CancellationException(cause.message, cause))
        super.cancelInternal(cause)
    }

    override fun onCompleted(value: Unit) {
        values.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!values.close(cause) && !handled) handleCoroutineException(context, cause)
    }
}
