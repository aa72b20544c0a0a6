/*
 * Fades the owner's root view to full opacity over 300 ms, pauses 200 ms, then shows and animates
 * the first and then the second view, and finally dismisses the owner.
 */
package app.launcher

import android.view.View
import app.launcher.AnimationAwaiter.awaitAnimation
import app.launcher.Interpolators.standard
import kotlinx.coroutines.delay

private suspend fun OnboardingAnimation(
    owner: AlphabetOnboardingView,
    firstView: View,
    secondView: View,
) {
    awaitAnimation(owner.rootView.animate().alpha(1f).setInterpolator(standard).setDuration(300))

    delay(200)

    firstView.visibility = View.VISIBLE

    owner.animateHandle(firstView)

    secondView.visibility = View.VISIBLE

    owner.animateHandle(secondView)

    owner.dismiss()
}
