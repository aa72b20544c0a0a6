package app.launcher

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives the session token that the launcher's server requests carry (read off the main thread). */
class Badges(
    @JvmField val context: Context,
    @JvmField val footer: SharedPreferences
) {
    suspend fun fetchSession() = withContext(Dispatchers.IO) { Counter.count(context, footer) }
}
