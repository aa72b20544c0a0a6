package app.launcher

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** The interpolators of fade-in (decelerate) and fade-out (accelerate) animations. */
object Easing {
    @JvmField
    val decelerate: Interpolator = DecelerateInterpolator()

    @JvmField
    val accelerate: Interpolator = AccelerateInterpolator()
}
