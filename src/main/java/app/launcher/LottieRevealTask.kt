package app.launcher

import android.animation.ValueAnimator
import android.content.Context
import android.os.PowerManager
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class LottieRevealTask(private val holder: FirstStartDialog) {
    suspend operator fun invoke() {
        delay(600)
        holder.fadeInView.animate().alpha(1f).setInterpolator(Interpolators.FADE_IN).setDuration(1000L).withLayer().suspendUntilEndListener()
        holder.animationFrame.visibility = View.VISIBLE
        val animationView = holder.animationView
        animationView.playAnimation()
        if (!animationView.isAnimating) {
            val context = animationView.context
            var animatorsEnabled = true
            if (AndroidVersion.atLeast8) {
                animatorsEnabled = ValueAnimator.areAnimatorsEnabled()
            } else {
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                if (powerManager != null && powerManager.isPowerSaveMode) {
                    animatorsEnabled = false
                }
            }
            // The animation is not running and cannot run while animators are disabled
            if (!animatorsEnabled) {
                ErrorReporter.report(IllegalStateException("Animation must run before calling waitForCompletion to ensure it completes"))
            }
        } else {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = CompletionListener(animationView, continuation, 0)
                animationView.addAnimatorListener(listener)
                continuation.invokeOnCancellation(IndexedCallback(animationView, 1, listener))
            }
        }
        ViewTransitions.begin(holder.introContainer)
        delay(400)
        holder.contentView.visibility = View.VISIBLE
        holder.actionsView.visibility = View.INVISIBLE
        ViewTransitions.begin(holder.contentFrame)
        delay(400)
        holder.actionsView.visibility = View.VISIBLE
        ViewTransitions.begin(holder.actionsView)
    }
}
