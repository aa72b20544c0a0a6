/*
 * Suspending block that loads the holder's message on the IO dispatcher, then hands it to
 * launchDialog with the holder's own scope for display.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessageDisplaySuspend(
    private val holder: DialogHolder,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = withContext(Dispatchers.IO) { holder.loadMessage() }
        // Hands the loaded message back to the holder's scope.
        launchDialog(holder.scope) { holder.showMessage(message) }
    }
}
