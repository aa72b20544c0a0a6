package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RefreshListTask {
    suspend fun KeyStore.refreshList() {
        val yearRange = withContext(Dispatchers.IO) {
            partitionSnoozedNotifications()
        }

        yearRange.apply {
            heldNotifications.addAll(held)

            if (batched.isNotEmpty() && !summaryPosted) {
                val now = System.currentTimeMillis()

                if (now > getNextBatchTime(now)) {
                    updateBatchedNotifications(
                        batched, true
                    )
                } else {
                    postSummaryNotification(null, true, false)
                }
            }
        }
    }
}
