package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

// Stands in for null elements while they travel through the channel.
private val NULL_VALUE = Any()

// Marks that the upstream has completed and nothing is left to emit.
private val DONE = Any()

@Suppress("UNCHECKED_CAST")
private fun <T> unbox(value: Any?): T = (if (value === NULL_VALUE) null else value) as T

@OptIn(ExperimentalCoroutinesApi::class)
private fun <T> Flow<T>.debounceCollector(): suspend CoroutineScope.(FlowCollector<T>) -> Unit = { downstream ->
    val values = produce<Any> {
        this@debounceCollector.collect { value -> send(value ?: NULL_VALUE) }
    }
    var lastValue: Any? = null
    while (lastValue !== DONE) {
        var timeoutMillis = 0L
        if (lastValue != null) {
            timeoutMillis = 400L
            require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
            if (timeoutMillis == 0L) {
                downstream.emit(unbox(lastValue))
                lastValue = null
            }
        }
        // Emit the pending value once the timeout passes, unless a newer value arrives first.
        select<Unit> {
            if (lastValue != null) {
                onTimeout(timeoutMillis) {
                    val value = unbox<T>(lastValue)
                    lastValue = null
                    downstream.emit(value)
                }
            }
            values.onReceiveCatching { result ->
                result
                    .onSuccess { lastValue = it }
                    .onFailure {
                        it?.let { throw it }
                        if (lastValue != null) downstream.emit(unbox(lastValue))
                        lastValue = DONE
                    }
            }
        }
    }
}
