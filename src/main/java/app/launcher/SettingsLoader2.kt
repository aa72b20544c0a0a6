/*
 * Gathers four deferred results into one SettingsBundle, suspending until each completes.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Deferred

class SettingsLoader2(
    val context: Context,
    val prefsReader: Deferred<*>,
    val fetcher: Deferred<*>,
    val writer: Deferred<*>,
    val mapper: Deferred<*>
) {

    suspend fun loadSettings(): SettingsBundle {
        // Each await rethrows that deferred's failure, and each cast throws ClassCastException on
        // a mismatched type, so loading ends at the first problem.
        val rawPrefs = fetcher.await() as SharedPreferences
        val settings = prefsReader.await() as SettingsStore
        val merged = writer.await() as FeedSnapshot
        val result = mapper.await() as ResultHelper<*>
        return SettingsBundle(rawPrefs, settings, merged, result.value)
    }
}
