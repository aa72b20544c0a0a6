/*
 * Shows a ripple over a button by adding a full-size overlay view to the button's parent. A shader
 * is set up centred on the button, the overlay's animator runs, and the overlay is removed once
 * the animator ends. The caller stays suspended for the whole animation.
 */
package app.launcher

import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import kotlin.random.Random

/**
 * Create a ripple effect that emanates outward from the centerpoint of
 * the specified button and remove it once the animation has ended.
 */
internal suspend fun animateRipple(button: View) {
    // The cast throws if the button has no ViewGroup parent. The overlay is added to this same
    // parent.
    val parent = button.parent as ViewGroup
    // MATCH_PARENT plus constraints to id 0 on all four sides make the overlay cover the whole
    // parent, so the overlay shares the parent's coordinate space.
    val parentParams = ConstraintLayoutParams(0, 0).apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        startToStart = 0
        topToTop = 0
        endToEnd = 0
        bottomToBottom = 0
    }
    val ripple = RippleView(button.context)
    val rippleDiameter =
        DimenUtils.dimen(ripple.context, R.dimen.coin_flip_ripple_max_size)
    // The button's x and y are relative to the parent, so adding half its size gives its centre in
    // parent coordinates. For example, x 100 with width 40 gives 120.
    val centerX = button.x + button.width / 2f
    val centerY = button.y + button.height / 2f

    val shader = RippleEffectShader()
    val color = DimenUtils.color(ripple.context, R.attr.primaryColorAgainstWhite)
    // Half transparent version of the theme color
    val alpha = (255 * 0.5f).toInt().coerceIn(0, 255)
    // Keeps the low 24 RGB bits of the theme color and puts the alpha in the top byte. 255 * 0.5
    // truncates to 127.
    RippleShaderUtils.setFadeFill(
        shader, (color and 0xffffff) or (alpha shl 24)
    )
    shader.init(0f)
    RippleShaderUtils.setSparkleStrength(shader)
    val progression = shader.progression
    progression.glide(
        progression.current,
        RippleTargetSize(1f, rippleDiameter, rippleDiameter)
    )
    RippleShaderUtils.setSize(
        shader, centerX, centerY
    )

    ripple.rawX = centerX
    ripple.rawY = centerY
    ripple.shader = shader
    ripple.fgDrawable.setShader(shader)

    parent.addView(ripple, parentParams)
    val rippleAnimator = ripple.rippleAnimator
    // The listener is added and the animator started only when it is idle, so a running animator
    // never gets a second listener.
    if (!rippleAnimator.isRunning) {
        val seed = Random.nextInt()
        rippleAnimator.addUpdateListener(RippleUpdateListener(ripple, seed))
        rippleAnimator.start()
    }

    // Suspends until the animator ends, and only then detaches the overlay from the parent.
    AnimatorUtils.awaitEnd(rippleAnimator)
    parent.removeView(ripple)
}
