/*
 * Calls refreshLocked on analytics as a DaemonClient, retrying up to four times with doubling
 * backoff on retryable VeException, then making a fifth call whose failure is dropped.
 */
package app.launcher

import dralalio.launcher.niagarald.SessionManager as DaemonClient
import dralalio.launcher.util.exception.VeException
import kotlinx.coroutines.delay

private suspend fun ProPurchaseController.runWithRetries() {
    var backoffMs = 500L
    var attempts = 0
    val maxAttempts = 4
    val maxDelayMs = Long.MAX_VALUE
    val multiplier = 2.0

    while (attempts < maxAttempts) {
        try {
            (analytics as DaemonClient).refreshLocked()
            return
        } catch (e: VeException) {
            lastError = e
            restartObserving()
            // A non-retryable error returns at once, after recording it and restarting
            // observation, so the final call is skipped.
            if (!e.retryable) return
            awaitReady()
            delay(backoffMs)
            // Waits run 500, 1000, 2000, then 4000 ms.
            backoffMs = minOf((backoffMs * multiplier).toLong(), maxDelayMs)
            attempts++
        }
    }

    // One last attempt once the retries are used up; its failure is ignored.
    try {
        (analytics as DaemonClient).refreshLocked()
    } catch (ignored: VeException) {
    }
}
