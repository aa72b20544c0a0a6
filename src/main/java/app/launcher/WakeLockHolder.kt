package app.launcher

import android.content.SharedPreferences
import android.os.PowerManager
import android.view.View
import dralalio.launcher.ui.HomeActivity

/**
 * The arcade game over the home screen: the home activity it plays on, its view, its physics and
 * the coroutine scope, preferences (the high score), analytics and job queue (its dialogs) it uses.
 */
class WakeLockHolder(
    @JvmField val home: HomeActivity,
    @JvmField val view: View,
    @JvmField val physics: PhysicsState,
    @JvmField val updater: ViewUpdater,
    @JvmField val scope: WorkScope,
    @JvmField val provider: Any,
    @JvmField val prefs: SharedPreferences,
    @JvmField val analytics: Any,
    @JvmField val jobQueue: ActionJobQueue,
) {
    /** The activity the game's views and dialogs are shown in. */
    @JvmField val context: HomeActivity = home

    /** The state the game view animates to, and where along the width (0 to 1). */
    @JvmField var targetState = 0
    @JvmField var targetPosition = 0f

    /** The screen wake lock held while the game plays (released two seconds after it ends). */
    @JvmField var wakeLock: HeldWakeLock? = null

    class HeldWakeLock(@JvmField val lock: PowerManager.WakeLock)

    fun animateTo(state: Int, position: Float) {
        targetState = state
        targetPosition = position
        view.animate().translationX(position * view.width).setInterpolator(Easing.decelerate).start()
    }

    /** As [animateTo], [speed] times as fast (the game speeds up as the score grows). */
    fun animateTo(state: Int, position: Float, speed: Float) {
        targetState = state
        targetPosition = position
        val animator = view.animate()
        animator.translationX(position * view.width).setInterpolator(Easing.decelerate)
            .setDuration((animator.duration / speed).toLong()).start()
    }

    companion object {
        /** Callers leave [position] to its default (the current one) when mask bit 2 is set. */
        @JvmStatic
        @JvmName("animateTo\$default")
        fun animateToDefault(holder: WakeLockHolder, state: Int, position: Float, mask: Int) {
            holder.animateTo(state, if (mask and 2 != 0) holder.targetPosition else position)
        }

        /** The level a score reaches: one level per ten points. */
        @JvmStatic
        fun levelFor(score: Int): String = (score / 10 + 1).toString()
    }
}
