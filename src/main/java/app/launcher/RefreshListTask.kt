package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RefreshListTask {
    suspend fun BatchNotificationManager.refreshList() {
        val yearRange = withContext(Dispatchers.IO) {
            YearRangeLoader(this@refreshList).load()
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
