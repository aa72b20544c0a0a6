package core

import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of the home activity's creation: settles the status bar and the wallpaper once it shows. */
class InitialLoadTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // after the first frame: the insets and the wallpaper offsets the home screen starts with
        kotlinx.coroutines.yield()
        activity.updateStatusBarVisibility()
        activity.updateWallpaperOffsets()
    }
}
