/*
 * Builds a coroutine block that calls emit on the match's pending events, then waits 500 ms.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun delayedAwait(match: MatchSession): suspend CoroutineScope.() -> Unit = {
    (match.updateChecker as DefaultUpdateChecker).pendingEvents.emit()
    delay(500)
}
