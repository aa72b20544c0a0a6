/*
 * Applies a chosen wallpaper from a coroutine, then logs the event, notifies the activity and
 * exits it.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class applyWallpaperTask(
    val activity: WallpaperCollectionActivity,
    val drawable: Drawable,
    val flags: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the IO block returns, so the activity calls below run only
        // after the wallpaper is set.
        withContext(Dispatchers.IO, setWallpaperTask(activity, drawable, flags))
        AnalyticsLogger.logEvent(activity.analytics, "launcher_wallpaper_applied")
        activity.onWallpaperApplied()
        activity.exitAfterApply()
    }
}
