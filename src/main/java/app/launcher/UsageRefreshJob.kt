package app.launcher

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException

/** Edits the owner's preference store for a single package; I/O failures are ignored. */
private class UsageRefreshJob(
    private val owner: ProcessStateTracker,
    private val packageName: String,
) {
    suspend fun run() {
        try {
            (ProcessStateTracker.serviceKey.getInstance(owner.appContext).dispatcher as Dispatcher).delegate
                .edit { preferences -> preferences.remove(stringPreferencesKey(packageName)) }
        } catch (e: IOException) {
            e.toString()
        }
    }
}
