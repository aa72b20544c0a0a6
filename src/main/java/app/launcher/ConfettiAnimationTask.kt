/*
 * Wraps a setup job in an optional full-screen confetti overlay. When celebrate is true, a Lottie
 * view tinted with four colors fades in over two seconds, then ConfettiSetup runs through the
 * host's job queue, then the view fades out over two seconds and is removed from the root view.
 * When celebrate is false, only the setup job runs. Each fade is awaited, so the steps happen
 * strictly in order.
 */
package app.launcher

import android.widget.ImageView
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import kotlinx.coroutines.CoroutineScope

class ConfettiAnimationTask(
    private val celebrate: Boolean,
    private val host: WakeLockHolder,
    private val slotId: Int,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Stays null when celebrate is false, which later skips the fade-out and the removal.
        var view: LottieAnimationView? = null

        if (celebrate) {
            val activity = host.context
            val idleColors = BenefitIconFactory(4)
            view = LottieAnimationView(activity).apply {
                val idle0 = idleColors.create(activity, 0)
                // Each call tints the layers matched by a key path, and the "**" wildcard matches
                // everything below the named confetti layer.
                LottieColorUtils.setColor(this, idle0.color, arrayOf("SmallConfetti", "BlueConfetti", "**"))

                val idle1 = idleColors.create(activity, 1)
                LottieColorUtils.setColor(this, idle1.color, arrayOf("SmallConfetti", "RedConfetti", "**"))

                val idle2 = idleColors.create(activity, 2)
                LottieColorUtils.setColor(this, idle2.color, arrayOf("SmallConfetti", "GreenConfetti", "**"))

                val idle3 = idleColors.create(activity, 3)
                LottieColorUtils.setColor(this, idle3.color, arrayOf("SmallConfetti", "YellowConfetti", "**"))

                setAnimation(R.raw.animation_confetti)
                repeatCount = LottieDrawable.INFINITE
                scaleType = ImageView.ScaleType.CENTER_CROP
                playAnimation()
                // Zero sizes with every edge tied to the parent (id 0): the view covers the whole parent.
                layoutParams = ConstraintLayoutParams(0, 0).apply {
                    leftToLeft = 0
                    topToTop = 0
                    rightToRight = 0
                    bottomToBottom = 0
                }
                // Starts fully transparent so the fade to alpha 1 below is what makes the overlay
                // appear.
                alpha = 0f
                activity.rootView.addView(this)
            }

            val anim = view.animate()
                .alpha(1f)
                .setInterpolator(Easing.decelerate)
                .setDuration(2_000L)
            AnimationAwaiter.await(anim)
        }

        // Runs only after the fade-in has finished and before the fade-out starts, because both
        // awaits suspend this coroutine.
        JobQueueRunner.runIn(host.jobQueue, ConfettiSetup(celebrate, host, slotId, tag))

        if (view != null) {
            val anim = view.animate()
                .alpha(0f)
                .setInterpolator(Easing.accelerate)
                .setDuration(2_000L)
            AnimationAwaiter.await(anim)
            host.context.rootView.removeView(view)
        }
    }
}
