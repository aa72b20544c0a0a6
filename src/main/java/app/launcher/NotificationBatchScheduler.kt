package app.launcher

import app.Destination
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the batched notifications on their screen: the list is handed to the dialog navigator for
 * that screen, then its notifications are loaded (BatchedNotificationsActivity launches it).
 */
class NotificationBatchScheduler(
    private val loader: ItemListLoader,
    private val activity: BatchedNotificationsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {

    suspend fun run() {
        val navigator = core.ServiceLocator.of(activity)
            .get(ProviderKeys.keyOf(UsageRepository::class.java), null, null) as UsageRepository
        navigator.notifyListener(loader, Destination.NOTIFICATION_BATCH)
        loader.loadItems()
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
