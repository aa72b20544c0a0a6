package app.launcher

import android.view.View
import kotlinx.coroutines.delay

private suspend fun OnboardingAnimation(
    owner: AlphabetOnboardingView,
    firstView: View,
    secondView: View,
) {
    awaitAnimation(owner.container.animate().alpha(1f).setInterpolator(standard).setDuration(300))

    delay(200)

    firstView.visibility = View.VISIBLE

    owner.animateHandle(firstView)

    secondView.visibility = View.VISIBLE

    owner.animateHandle(secondView)

    owner.finish()
}
