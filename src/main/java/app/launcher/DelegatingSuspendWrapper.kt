/*
 * Runs a suspending delegate with the given coroutine scope, passing the scope through unchanged.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

private suspend fun delegateSuspend(delegate: suspend (CoroutineScope) -> Unit, scope: CoroutineScope) {
    delegate.invoke(scope)
}
