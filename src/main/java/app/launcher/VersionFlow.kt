package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot stream of one-off events (the home screen's actions): [dispatch] and [perform] emit without
 * suspending, dropping the event when the buffer is full; collectors get the events emitted while they collect.
 */
class VersionFlow<T>(private val flow: MutableSharedFlow<T>) : Flow<T> by flow {

    fun dispatch(value: T): Boolean = flow.tryEmit(value)

    fun perform(value: T): Boolean = flow.tryEmit(value)
}
