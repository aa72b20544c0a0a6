package app.launcher

import kotlinx.coroutines.CoroutineScope

/** A suspend block without receiver, run as a coroutine block on a scope. */
class SuspendAction(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
