/*
 * Builds a suspending block that flings a FAB upward. It plays a haptic pulse scaled to the fling
 * speed and runs a tint animation alongside a physics animation that moves the FAB. If the FAB
 * passed the top of the screen while dismissal was allowed, the block sets up a delayed flip-in
 * and returns true. Otherwise it notifies the callbacks and settles the rotation. After a pause it
 * plays a two-half flip that restores the original icon, then returns false. Callbacks are posted
 * to the main dispatcher.
 */
package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.provider.Settings
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import dralalio.launcher.theming.ColorPalette
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Flings the FAB with the given velocity. Returns true when the FAB was flung away,
 * false when it came back or no colors could be resolved.
 */
fun fabFlingAnimation(
    fab: FloatingActionButton,
    appearance: FabAppearance,
    palette: ColorPalette,
    velocity: Float,
    haptics: PrefsProvider,
    tintAnimator: FabTintAnimator,
    preferences: SharedPreferences,
    canDismiss: Boolean,
    callbacks: FabFlingCallbacks,
): suspend CoroutineScope.() -> Boolean = fling@{
    // For example, a 2000 px tall screen gives a maximum distance of 39200 px.
    val maxDistance = fab.resources.displayMetrics.heightPixels * 9.8f / 0.5f
    val originalDrawable = fab.drawable
    // Returning here means no haptic, callback or animation has started yet.
    val colors = FabColors.resolve(appearance, palette, fab.context) ?: return@fling false
    val color = colors.first
    // Density converts px/s to dp/s for the intensity. For example, -6000 px/s at density 2 is
    // 3000 dp/s, giving 0.25 raised to 0.8, about 0.33.
    val density = fab.context.resources.displayMetrics.density
    // Haptic strength grows with the fling speed in dp per second
    val intensity = abs(velocity / density / 12000).pow(0.8f).coerceIn(0.0f, 1.0f)
    haptics.effect(2, FlingHaptic(1, intensity)).perform(fab)
    launch(Dispatchers.Main) { callbacks.onFlingStarted() }
    val tintJob = launch { tintAnimator.animate(preferences, color, fab) }

    var dismissed = false
    // The setting defaults to 1.0 when it is absent. The clamp keeps a scale of 0, meaning
    // animations are off, at 0.5, so the fling still moves.
    val durationScale = Settings.Global.getFloat(
        fab.context.contentResolver,
        "animator_duration_scale",
        1.0f
    ).coerceIn(0.5f, 10.0f)
    val physics = FabFlingPhysics(velocity, maxDistance, durationScale)
    physics.addUpdateListener { value ->
        fab.translationY = -value
        // Once the bottom edge is above the screen, dismissed stays true even if the FAB later
        // falls back.
        if (canDismiss && fab.y + fab.height < 0f) {
            dismissed = true
        }
    }
    physics.start()
    // Suspends until the physics animation reports its end.
    suspendCoroutine { cont ->
        physics.addEndListener { cont.resume(Unit) }
    }
    // The tint animation is stopped in both outcomes once the motion is over.
    tintJob.cancel(null)

    if (dismissed) {
        require(canDismiss)
        // Bring the FAB back later with a flip-in
        fab.rotationX = 90.0f
        fab.alpha = 0.0f
        // The FAB stays edge-on and transparent. After 5000 ms its translation is reset, and it
        // turns flat over 300 ms. The block returns without waiting for this.
        fab.animate().rotationX(0.0f).alpha(1.0f).setStartDelay(5000L)
            .setInterpolator(Interpolators.standard).setDuration(300L)
            .withStartAction { fab.translationY = 0f }
        return@fling true
    }

    if (LauncherFlags.recordFabFlings) {
        launch(Dispatchers.Default) { FabFlingStats.record(fab) }
    }
    launch(Dispatchers.Main) { callbacks.onFlingFinished() }
    haptics.effect(2, FlingHaptic(2, intensity)).perform(fab)
    // With a single value, the animator runs from the current rotationX to 0.
    val settle = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0.0f)
    settle.interpolator = DecelerateInterpolator()
    settle.duration = 50L
    settle.start()
    settle.awaitEnd()

    delay(800L)

    // First half of the flip; the original icon is restored while the FAB is edge-on
    suspendCancellableCoroutine { cont ->
        val animator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, 0.0f, 90.0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 80L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fab.setImageDrawable(originalDrawable)
                cont.resume(Unit)
            }
        })
        animator.start()
        cont.invokeOnCancellation { animator.cancel() }
    }

    haptics.effect(2, HapticPreset(10)).perform(fab)

    // Second half of the flip
    suspendCancellableCoroutine { cont ->
        val animator = ObjectAnimator.ofFloat(fab, View.ROTATION_X, -90.0f, 0.0f)
        animator.interpolator = LinearInterpolator()
        animator.duration = 80L
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                cont.resume(Unit)
            }
        })
        animator.start()
        cont.invokeOnCancellation { animator.cancel() }
    }
    // False tells the caller that the FAB came back rather than being dismissed.
    false
}
