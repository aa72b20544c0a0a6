package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the font list again and shows it (DebugActionLambda kind 6, on the font manager's scope). */
class StartupTask(
    private val host: Launcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ListLoadTask(host.fontManager, host)
    }
}
