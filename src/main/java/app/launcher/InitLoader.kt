package app.launcher

import dralalio.launcher.theming.WallpaperThemeManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the wallpaper's colors once when the theme manager starts (it is launched on the IO dispatcher). */
class InitLoader(
    private val manager: WallpaperThemeManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.refreshWallpaperAsync()
    }
}
