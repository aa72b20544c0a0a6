package app.launcher

import android.content.SharedPreferences

/** Home screen state kept in the preferences between starts. */
object HomePreferences {
    /** Whether the home screen was dark the last time its theme was worked out. */
    @JvmStatic
    fun readDarkFlag(prefs: SharedPreferences): Boolean =
        prefs.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false)
}
