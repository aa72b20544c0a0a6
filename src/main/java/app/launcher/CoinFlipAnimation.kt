/*
 * Runs an endless coin-flip animation on an image view, alternating a tinted app icon with a
 * drawable showing a run counter kept in shared preferences. runCoinFlip bumps that counter, then
 * loops over four flip calls per cycle; each flip suspends until its animator ends. Cancelling the
 * calling coroutine cancels the running animator and ends the loop.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * Flips the coin view over and over, alternating between the app icon and a
 * drawable that shows how often the coin has been flipped.
 */
class CoinFlipAnimation(private val preferences: SharedPreferences, private val tint: Int,
        private val skin: AlertTimeSource, private val coinView: ImageView) {

    suspend fun CoroutineScope.runCoinFlip() {
        val key = "dralalio.launcher.key.COIN_FLIP_COUNT"
        // The stored count defaults to 0, so the first run shows 1.
        val count = preferences.getInt(key, 0) + 1
        preferences.edit().putInt(key, count).apply()
        val counter = TextIconDrawable.context(count.toString(), ColorFill(tint), skin = skin)
        val app = AppIconDrawable(coinView.context, R.drawable.ic_ip_app_dralalio_launcher)
        app.setTint(tint)
        val rnd = Random.Default
        val (first, second) = if (rnd.nextBoolean()) app to counter else counter to app
        // The upper bound of nextLong is exclusive, so each half turn takes 40 to 119 ms, fixed
        // for the whole run.
        val flipTime = rnd.nextLong(-40L, 40L) + 80L
        while (isActive) {
            // The face is swapped at 90 degrees, when the coin is edge-on, and the next half turn
            // starts at -90 so the new face turns toward the viewer.
            flip(0f, 90f, flipTime) { coinView.setImageDrawable(second) }
            flip(-90f, 0f, flipTime) {}
            flip(0f, 90f, flipTime) { coinView.setImageDrawable(first) }
            flip(-90f, 0f, flipTime) {}
        }
    }

    private suspend fun flip(from: Float, to: Float, duration: Long, onEnd: () -> Unit) = suspendCancellableCoroutine<Unit> { c ->
        ObjectAnimator.ofFloat(coinView, View.ROTATION_X, from, to).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd(); c.resume(Unit)
                }
            })
            start()
            // Stop the running half turn when the flipping coroutine is cancelled.
            c.invokeOnCancellation { cancel() }
        }
    }
}
