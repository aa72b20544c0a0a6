/*
 * Reads the batched snoozed notifications on IO, cancels the summary, then cancels each batched
 * notification by its key through the listener.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearStoreKeys(keyStore: KeyStore) {
    val backup = withContext(Dispatchers.IO) {
        keyStore.partitionSnoozedNotifications().batched
    }
    keyStore.cancelSummary()
    for (item in backup) {
        keyStore.listener.cancelNotification((item as AlertEntry).statusBarNotification.key)
    }
}
