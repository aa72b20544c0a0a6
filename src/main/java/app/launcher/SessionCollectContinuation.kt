/*
 * Suspends while the collector runs its debounced collection in the given scope, passing the
 * invoker through.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

suspend fun sessionCollect(scope: CoroutineScope, dataStore: DebounceCollector, sessionKey: SuspendInvoker) {
    dataStore.collectDebounced(scope, sessionKey)
}
