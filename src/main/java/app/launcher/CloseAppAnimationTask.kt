/*
 * Suspends 800 ms, then calls finishAnimation; cancelling the coroutine during the delay skips
 * finishAnimation.
 */
package app.launcher

import dralalio.launcher.ui.CloseAppAnimationView
import kotlinx.coroutines.delay

object CloseAppAnimationTask {
    suspend fun CloseAppAnimationView.playCloseAnimation() {
        delay(800)
        finishAnimation()
    }
}
