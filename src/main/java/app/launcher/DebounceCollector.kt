package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A store whose values are collected debounced within a scope, each handed to the collector. */
interface DebounceCollector {
    suspend fun collectDebounced(scope: CoroutineScope, collector: SuspendInvoker)
}
