package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.Deferred

/** The start's preferences, read once on a background thread: [loadPreferences] waits for them. */
class DataRepository(private val preferences: Deferred<*>) {
    suspend fun loadPreferences(): SharedPreferences = preferences.await() as SharedPreferences
}
