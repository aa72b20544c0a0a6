package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.util.SwitchCaseException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

// What the fling of the large button (fabFlingAnimation) works with.

/** What the large button shows: its label, whether it is busy and its icon. */
typealias FabAppearance = PendingTask

/** The sounds of the fling: one as the button takes off, one as it lands. */
typealias FabFlingCallbacks = SoundEffects

/** The haptic presets of ActionDispatcher4 (kind 10: a light spin). */
typealias HapticPreset = ActionDispatcher4

fun SoundEffects.onFlingStarted() {
    soundPool.play(startSoundId, 1f, 1f, 1, 0, 1f)
}

fun SoundEffects.onFlingFinished() {
    soundPool.play(endSoundId, 1f, 1f, 1, 0, 1f)
}

/** The button's colours: its background and its icon, from the theme palette; none while the button is busy. */
object FabColors {
    @JvmStatic
    fun resolve(appearance: FabAppearance, palette: ColorPalette, @Suppress("UNUSED_PARAMETER") context: Context): Pair<Int, Int>? =
        if (appearance.refreshing) null else Pair(palette.primary, palette.onPrimary)
}

/** Tints the flung button towards [color] while it flies; the fling cancels it when the button lands. */
fun interface FabTintAnimator {
    suspend fun animate(preferences: SharedPreferences, color: Int, fab: FloatingActionButton)
}

/**
 * The flight of the flung button under [gravity] (px/s²): its height above its place, from the fling's
 * [velocity] (px/s) until it is back. The system scales animator durations by [durationScale]; the flight
 * keeps real time.
 */
class FabFlingPhysics(velocity: Float, private val gravity: Float, durationScale: Float) {
    private val speed = abs(velocity)
    private val flightSeconds = 2f * speed / gravity
    private val animator = ValueAnimator.ofFloat(0f, flightSeconds).apply {
        interpolator = LinearInterpolator()
        duration = (flightSeconds * 1000f / durationScale).toLong()
    }

    fun addUpdateListener(listener: (Float) -> Unit) {
        animator.addUpdateListener {
            val t = it.animatedValue as Float
            listener(speed * t - gravity * t * t / 2f)
        }
    }

    fun addEndListener(listener: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener()
        })
    }

    fun start() = animator.start()
}

/** Counts the flings that came back (LauncherFlags.recordFabFlings) and logs where the button landed. */
object FabFlingStats {
    private val flings = AtomicInteger()

    @JvmStatic
    fun record(fab: View) {
        Log.d("FabFling", "Fling " + flings.incrementAndGet() + " landed at y=" + fab.y)
    }
}

/** The haptics of a fling at [intensity] (0 to 1): kind 1 a quick rise as the button takes off, kind 2 a thud as it lands. */
class FlingHaptic(private val kind: Int, private val intensity: Float) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val animator = argument as ProgressAnimator
        when (kind) {
            1 -> animator.animate(intensity, 4, 0)
            2 -> animator.animate(intensity, 2, 0)
            else -> throw SwitchCaseException(kind)
        }
        return Unit
    }
}
