/*
 * Waits 300 ms, then dismisses the target; cancelling the coroutine during the wait skips
 * dismissal.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun delayedDismissTask(target: ViewDismisser) {
    delay(300L)
    target.dismiss()
}
