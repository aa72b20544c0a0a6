/*
 * Suspends until the given wall-clock time passes, then marks the controller uninitialized.
 */
package app.launcher

import app.launcher.ProPurchaseController
import kotlinx.coroutines.delay

suspend fun ProPurchaseController.expire(time: Long) {
val remaining = time - System.currentTimeMillis()
// A time already past gives a non-positive delay, which returns at once.
delay(remaining)
isInitialized = false
}
