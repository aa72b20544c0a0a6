/*
 * Suspends for the long or short delay, chosen by useLongDelay, then calls onFinished.
 */
package app.launcher

import kotlinx.coroutines.delay

 suspend fun DelayTimer.delayThenFinish() {
    if (useLongDelay) {
        delay(longDelay)
    } else {
        delay(shortDelay)
    }
    onFinished()
}
