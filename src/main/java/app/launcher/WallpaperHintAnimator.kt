package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a short delay, tints the loading view with the on-background color; after a further delay, stops the
 * loading animation.
 */
private suspend fun CoroutineScope.WallpaperHintAnimator(activity: WallpaperCollectionActivity) {
    delay(2000L)
    activity.loadingAnimationView.run {
        activity.animateLoadingView(context.resolveAttrColor(R.attr.onBackgroundColor))
    }
    delay(4000L)
    activity.stopLoadingAnimation()
}

/** The block that the wallpaper screen launches after a failed load: runs [WallpaperHintAnimator] in the launching scope. */
class WallpaperHintAnimator(
    private val activity: WallpaperCollectionActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.WallpaperHintAnimator(activity)
    }
}
