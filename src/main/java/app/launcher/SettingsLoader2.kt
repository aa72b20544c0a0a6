package app.launcher

import android.content.Context
import android.content.SharedPreferences

class SettingsLoader2(
    val context: Context,
    val prefsReader: AtomicValueUpdater,
    val fetcher: AtomicValueUpdater,
    val writer: AtomicValueUpdater,
    val mapper: AtomicValueUpdater
) {

    suspend fun loadSettings(): SettingsBundle {
        val rawPrefs = fetcher() as SharedPreferences
        val settings = prefsReader() as SettingsStore
        val merged = writer() as FeedSnapshot
        val result = mapper() as ResultHelper
        return SettingsBundle(
            prefs = rawPrefs,
            settings = settings,
            merged = merged,
            result = result.value
        )
    }
}
