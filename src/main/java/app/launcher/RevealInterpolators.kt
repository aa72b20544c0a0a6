package app.launcher

import android.view.animation.Interpolator

/** The curves of the unlocked Pro screen's reveal: [radial] grows the card's glow fast at first, then slows. */
object RevealInterpolators {
    @JvmField
    val radial: Interpolator = Interpolators.standardCurve
}
