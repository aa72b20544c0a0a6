/*
 * Wraps a GuardedTask as a suspend function of a CoroutineScope that ignores the scope and calls
 * runGuarded.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class SearchCollectJob<E>(private val repository: GuardedTask<E, *>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        GuardedTask.runGuarded(repository)
    }
}
