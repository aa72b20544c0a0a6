package app.launcher

import android.content.Intent

/** A component that follows the wallpaper: told of the wallpaper broadcasts, and refreshed on request. */
interface ThemeAware {
    fun onWallpaperBroadcast(intent: Intent, action: String)

    suspend fun refreshWallpaperAsync()
}
