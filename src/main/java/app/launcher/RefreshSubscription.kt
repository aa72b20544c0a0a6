/*
 * Refreshes, passing an SQLException to errorHandler instead of throwing; other exceptions
 * propagate.
 */
package app.launcher

import android.database.SQLException

suspend fun BroadcastExecutor.refreshSubscription(
  errorHandler: ActionErrorSink,
) {
  try {
    refresh()
  } catch (error: SQLException) {
    errorHandler.handle(error, null)
  }
}
