/*
 * Casts the input to EventSource, wraps it in a FlowCollectorAdapter, and suspends until the
 * channel accepts it.
 */
package app.launcher

import kotlinx.coroutines.channels.SendChannel

class EventForwardRoutine(private val channel: SendChannel<Any?>, private val input: Any?) {

    suspend operator fun invoke() {
        channel.send(FlowCollectorAdapter(2, input as EventSource))
    }
}
