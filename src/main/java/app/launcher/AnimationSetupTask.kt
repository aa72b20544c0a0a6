/*
 * Finds the Lottie view under root, optionally prepares the scope and resets the view, passes it
 * to the callback, then sets the animation resource.
 */
package app.launcher

import android.view.View
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView

suspend fun setupAnimation(
    resetBefore: Boolean,
    lifecycle: CoroutineScope2,
    root: View,
    animate: Boolean,
    callback: Callback8,
    resId: Int
) {
    if (resetBefore) lifecycle.prepare()
    val animationView = root.findViewById<LottieAnimationView>(R.id.animation_view)
    if (animate) DrawableFactory.reset(animationView)
    callback.onAnimationReady(animationView)
    animationView.setAnimation(resId)
    animationView.zRqVQXJBTxkvQV()
}
