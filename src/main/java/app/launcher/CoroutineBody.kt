/*
 * A suspend block for a coroutine builder that calls the activity's loadCollection and ignores the
 * scope it receives.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope

/** The wallpaper collection's start: loads the collection. */
class CoroutineBody(private val activity: WallpaperCollectionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadCollection()
    }
}
