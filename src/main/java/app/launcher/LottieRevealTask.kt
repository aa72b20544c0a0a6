/*
 * Reveals the first-start dialog in stages. It fades in the background, shows the root view and
 * plays the logo animation, then suspends until that animation ends. The terms and the positive
 * button appear afterwards in two 400 ms transition steps. The constructor that takes a
 * continuation ignores it, and the lambda form forwards to the no-argument invoke, so both paths
 * run the same sequence.
 */
package app.launcher

import android.animation.ValueAnimator
import android.content.Context
import android.os.PowerManager
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class LottieRevealTask(private val holder: FirstStartDialog) : suspend (CoroutineScope) -> Unit {
    constructor(holder: FirstStartDialog, continuation: Continuation<*>?) : this(holder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(600)
        // Suspends until the 1000 ms fade ends, so the root view appears only over a fully opaque
        // background.
        holder.background.animate().alpha(1f).setInterpolator(Interpolators.FADE_IN).setDuration(1000L).withLayer().suspendUntilEndListener()
        holder.rootView.visibility = View.VISIBLE
        val animationView = holder.logoView
        animationView.playAnimation()
        // A non-running animation is not awaited. The check only reports an error when animators
        // are disabled, using the system flag on Android 8+ or power-save mode before that.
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
                continuation.invokeOnCancellation { IndexedCallback(animationView, 1, listener).invoke(it) }
            }
        }
        ViewTransitions.begin(holder.rootView)
        delay(400)
        holder.termsContainer.visibility = View.VISIBLE
        // The button is hidden first, so the next transition brings in the terms alone.
        holder.positiveButton.visibility = View.INVISIBLE
        ViewTransitions.begin(holder.rootView)
        delay(400)
        holder.positiveButton.visibility = View.VISIBLE
        ViewTransitions.begin(holder.positiveButton)
    }
}
