/*
 * Reads the batched part of the snoozed-notification split on the IO dispatcher, then passes it to
 * updateBatchedNotifications with false.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun KeyStore.loadBatchedNotifications() {
    val batched = withContext(Dispatchers.IO) { partitionSnoozedNotifications().batched }
    updateBatchedNotifications(batched, false)
}
