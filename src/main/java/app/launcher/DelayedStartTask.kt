/*
 * Returns a coroutine block that awaits starter readiness, then launches the target.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

fun delayedStart(controller: StartController): suspend CoroutineScope.() -> Unit = {
    controller.starter.readiness.await()
    launchAppWithErrorHandling(controller.target)
}
