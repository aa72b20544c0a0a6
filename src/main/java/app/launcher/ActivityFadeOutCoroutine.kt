package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

internal suspend fun activityFadeOutCoroutine(activity: WallpaperCollectionActivity
) {
    val view1 = activity.loadingAnimationView
    val animator = view1!!.animate().alpha(0f).setInterpolator(Interpolators.DEFAULT).setDuration(250)
    AnimationAwaiter.awaitEnd(animator)
    val view = activity.loadingAnimationView!!
    view.DM4RjStXyBhsBwjc6rwMOo = false
    view.C9s6sPkTFmTdik.BRbJCzQ10Wm2ar6()
}
