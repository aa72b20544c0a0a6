/*
 * Passes the drawable and an optional delay to ApplyWallpaperTask on the main dispatcher. With
 * AudioFlags.enabled, the delay is the summed usage list; if flagBox isn't ready or the list is
 * empty, both FABs get Ae7Pxr9Q0t4OKdWADRP1KibB8ZLo(true) and nothing is applied.
 */
package app.launcher

import android.graphics.drawable.Drawable
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.TimeoutCancellationException

suspend fun loadWallpaperCollection(activity: WallpaperCollectionActivity, drawable: Drawable) {
    val delay: Int?
    if (AudioFlags.enabled) {
        val flagBox = Context2()
        val repo = activity.actionJobQueue as UsageRepository
        val delays = repo.fetchUsageList(DialogClickHandler(flagBox, 1))
        if (flagBox.ready && delays.isNotEmpty()) {
            // Delays [200, 300] give 500.
            delay = delays.sum()
        } else {
            activity.largeFab!!.Ae7Pxr9Q0t4OKdWADRP1KibB8ZLo(true)
            activity.smallFab!!.Ae7Pxr9Q0t4OKdWADRP1KibB8ZLo(true)
            return
        }
    } else {
        delay = null
    }
    activity.animateLoadingView(-1)
    // The timed wait is skipped while a wallpaper is already being set; a timeout shows the error,
    // queues an action and stops before applying.
    if (!activity.isSettingWallpaper) {
        try {
            DelayHelper.withTimeout(10000L) {
                WaitForActivity(activity)
            }
        } catch (e: TimeoutCancellationException) {
            activity.showError()
            Objects2.launch(activity.actionJobQueue, UiActionLambda(19, null))
            return
        }
    }
    CoroutineLauncher.withContext(
        DispatcherHolder.Main,
        ApplyWallpaperTask(activity, drawable, delay)
    )
}
