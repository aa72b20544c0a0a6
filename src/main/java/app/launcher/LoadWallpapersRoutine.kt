/*
 * Fetches through the activity's API client with retry, waits one second, and only then loads the
 * activity's wallpapers.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

class LoadWallpapersRoutine(private val activity: WallpaperCollectionActivity) {

    suspend operator fun invoke() {
        activity.apiClient.fetchWithRetry()
        delay(1000)
        activity.loadWallpapers()
    }
}
