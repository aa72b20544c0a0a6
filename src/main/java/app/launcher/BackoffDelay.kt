package app.launcher

import app.launcher.AppStateHolder
import app.launcher.UnfinishedWorkConstants
import kotlinx.coroutines.delay
import kotlin.math.min

// Waits 30 seconds per attempt, capped at the timeout, then allows a retry.
suspend fun backoffDelay(base: Long): Boolean {
AppStateHolder.getSharedInstance()
delay(
min(
base * 30000, UnfinishedWorkConstants.UNFINISHED_WORK_TIMEOUT_MILLIS))
return true
}
