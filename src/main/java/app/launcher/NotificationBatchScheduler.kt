/*
 * Loads the loader's items, then updates the activity's job queue state for the notification
 * batch; the class wraps this as a two-argument function taking a continuation, so it can be
 * started as a coroutine block.
 */
package app.launcher

import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun scheduleNotificationBatch(
    scheduler: ItemListLoader,
    activity: BatchedNotificationsActivity,
) {
    scheduler.loadItems()

    val requestCode = BatchedNotificationsActivity.defaultIndex

    (activity.jobQueue as DefaultAppScope).updateState(scheduler, ActivityType.NOTIFICATION_BATCH)
}

/** [scheduleNotificationBatch] as the block that BatchedNotificationsActivity launches. */
class NotificationBatchScheduler(
    private val loader: ItemListLoader,
    private val activity: BatchedNotificationsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Ignores scope and runs the suspend block directly on the caller's thread, returning its
     * result, or COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { scheduleNotificationBatch(loader, activity) }.startCoroutineUninterceptedOrReturn(completion)
}
