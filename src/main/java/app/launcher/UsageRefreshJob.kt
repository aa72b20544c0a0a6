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
            with(ProcessStateTracker) { owner.context.dataStore }
                .edit { preferences -> preferences.remove(stringPreferencesKey(packageName)) }
        } catch (e: IOException) {
            e.toString()
        }
    }
}
