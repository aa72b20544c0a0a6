package core

import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The work done each time the home activity is started: layout from the current insets, wallpaper offsets. */
class ResumedWorkTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.onInsetsOrHeightChanged(false)
        activity.updateWallpaperOffsets()
    }
}
