/*
 * Suspend function value that calls refresh() on the held ComponentConfig when invoked.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class DeferredRefresh(private val source: ComponentConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.refresh()
    }
}
