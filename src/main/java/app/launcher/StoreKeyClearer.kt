package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearStoreKeys(keyStore: KeyStore) {
    val backup = withContext(Dispatchers.IO) {
        keyStore.loadAlerts()
    }
    keyStore.cancelSummary()
    for (item in backup) {
        keyStore.listener.remove(item.preferences.key)
    }
}
