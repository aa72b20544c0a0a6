package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BatchNotificationManager.loadBatchedNotifications() {
    val batched = withContext(Dispatchers.IO) { getBatchedNotifications() }
    updateBatchedNotifications(batched, false)
}
