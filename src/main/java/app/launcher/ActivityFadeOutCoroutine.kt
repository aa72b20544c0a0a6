package app.launcher

import android.view.animation.AccelerateInterpolator
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope

/** Fades the wallpaper collection's loading animation out and stops it once it is hidden. */
class ActivityFadeOutCoroutine(private val activity: WallpaperCollectionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = activity.loadingAnimationView
        AnimationAwaiter.await(loading.animate().alpha(0.0f).setInterpolator(AccelerateInterpolator()).setDuration(250L))
        loading.cancelAnimation()
    }
}
