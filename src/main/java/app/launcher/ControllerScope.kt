package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** The coroutine scope of a screen controller: main thread, a supervisor job that [close] cancels. */
class ControllerScope(
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate,
) : CoroutineScope {

    fun close() {
        cancel(null)
    }
}
