package app.launcher

import dralalio.launcher.notification.batching.BatchedNotificationsActivity

suspend fun scheduleNotificationBatch(
    scheduler: ItemListLoader,
    activity: BatchedNotificationsActivity,
) {
    scheduler.loadAll()

    val requestCode = BatchedNotificationsActivity.defaultIndex

    (activity.appScope as DefaultAppScope).updateState(scheduler, ActivityType.NOTIFICATION_BATCH)
}
