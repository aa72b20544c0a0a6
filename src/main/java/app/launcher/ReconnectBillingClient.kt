package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reconnectBillingClient(holder: ConnectionHolder2) {
    holder.context.lockScreen(true)
}

/** The coroutine of a double tap on the scrollbar: [reconnectBillingClient], which locks the screen. */
class ReconnectBillingClient(
    private val holder: ConnectionHolder2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reconnectBillingClient(holder)
}
