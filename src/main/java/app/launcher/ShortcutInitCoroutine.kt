/*
 * Initializes shortcuts once they are available, retrying readiness a single time, then runs a
 * one-time migration tracked in preferences or publishes the stored shortcut set to the listener.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun ShortcutInitCoroutine.createShortcuts() {
    // If the shortcuts are not ready yet, wait and try loading them once more
    if (!withContext(Dispatchers.Default) { checkShortcutsReady() }) {
        // Waits ten seconds before the single retry; if loading fails again, the method returns
        // without changing anything.
        delay(10000L)
        if (!withContext(Dispatchers.Default) { loadNougatShortcuts() }) return
    }
    if (!preferences.getBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", false)) {
        val migrated = journal.migrateShortcuts()
        // The flag is written only on a successful migration, so a failed one runs again on the
        // next call.
        if (migrated) {
            preferences.edit().putBoolean("dralalio.launcher.key.N_SHORTCUTS_INITIALIZED", true).apply()
        }
    } else {
        shortcutStore.run {
            val allShortcuts = withContext(Dispatchers.IO) { fetchShortcutSet() }
            if (allShortcuts.isNotEmpty()) {
                Timber.d("onNougatShortcutsChanged: %s", allShortcuts)
                shortcutListener.onItemsChanged(allShortcuts)
            }
        }
    }
}
