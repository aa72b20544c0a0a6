/*
 * Runs an endless loop that animates labels and an icon. After fading in the percent label, each
 * tick advances a cosine phase, shows a percentage between 10 and 100, shows the icon for half of
 * each cycle, and moves a calendar forward to refresh the time text and, on a new day, the date
 * text. The phase, icon state and last day live in the injected holders, so they carry over
 * between calls.
 */
package app.launcher

import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlinx.coroutines.delay as delayCoroutine

class PercentClockAnimator(
    private val percentText: TextView,
    private val wave: DoubleBox,
    private val visibilityState: Context2,
    private val animationHost: ItemViewState,
    private val iconView: ImageView,
    private val calendar: Calendar,
    private val dateText: TextView,
    private val dateConfig: ToggleState,
    private val dayTracker: DayHolder,
    private val secondaryText: TextView,
) {
    suspend fun animate() {
        delayCoroutine(800)

        percentText.alpha = 0f

        // With a valid layout the fade starts at once; otherwise it waits for a layout pass, and
        // the listener stays registered for later layout changes.
        if (percentText.isLaidOut && !percentText.isLayoutRequested) {
            ColorBlender.fadeIn(percentText)
        } else {
            percentText.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                ColorBlender.fadeIn(percentText)
            }
        }

        delayCoroutine(500)

        while (true) {
            // Advance the phase and map its cosine onto the range 10..100
            wave.value = (wave.value + .04021238596594935) % (2 * PI)
            // Phase 0 gives 100; phase π gives 10.
            var progressValue = 10 + 90 * (.5 + .5 * cos(wave.value))
            val shouldShowIcon = wave.value > PI

            // This runs only when the icon state flips: it starts the transition, switches
            // visibility, records the state and pauses 800 ms.
            if (visibilityState.visible != shouldShowIcon) {
                AnimationRunner.context(animationHost.transitionId, null)
                iconView.visibility =
                    if (shouldShowIcon) View.VISIBLE
                    else View.GONE
                visibilityState.visible = shouldShowIcon
                delayCoroutine(800)
            }
            // For example, 54.6 rounds to "55%".
            percentText.text = formatPercent(progressValue) + "%"
            // The clock moves 1 minute per tick while the icon shows, and 21 minutes otherwise.
            val addMinute = if (shouldShowIcon) 1 else 21
            calendar.add(Calendar.MINUTE, addMinute)
            val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
            // If clock is not a ClockWidget, this cast throws.
            val thing = (dateConfig.clock as ClockWidget).timeFormat
            dateText.text = DateFormat.format(
                thing,
                calendar
            )
            // dayTracker keeps its value across ticks, so the date text is redrawn only when the
            // day changes.
            if (dayOfYear != dayTracker.lastDay) {
                dayTracker.lastDay = dayOfYear
                secondaryText.text =
                    DateFormat.format((dateConfig.clock as ClockWidget).datePattern, calendar)
            }

            // There is roughly 64 ms between frames.
            delayCoroutine(64)
        }
    }
}

private fun formatPercent(value: Double): String = value.roundToInt().toString()
