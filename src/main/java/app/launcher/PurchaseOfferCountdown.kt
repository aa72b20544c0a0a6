/*
 * Shows a live countdown to endMillis on the promotion tile, updating about once per second. Each
 * batch of 100 ticks starts from the wall clock and then counts down locally. Above three days it
 * shows a plural day label plus hh:mm:ss. Otherwise the days are folded into the hours. The loop
 * ends once zero has been shown.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import dralalio.launcher.R
import java.text.DecimalFormat
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

suspend fun runPurchaseOfferCountdown(endMillis: Long, hostRef: PurchaseTileAdapter, viewRef: PromotionViewHolder) {
    val formatter = DecimalFormat("00")
    var dayState = DayHolder(1)
    var textHolder = Ref.ObjectRef<String>()

    // Re-sync the remaining time with the wall clock every 100 ticks
    while (true) {
        val state = LongValue()
        // Whole seconds left, clamped so a past end time shows zeros and ends at once.
        state.value = ((endMillis - System.currentTimeMillis()) / 1000).coerceAtLeast(0)

        var index = 0
        while (index < 100) {
            // Only the first tick of a batch uses the fresh value; later ticks assume each delay
            // lasted one second.
            if (index > 0) state.value--
            val seconds = state.value

            val secondsPart = seconds % 60
            val duration = DurationUtils.toDuration(seconds, TimeUnit2.SECONDS)
            val minutesPart = LongUtils.convert(duration, TimeUnit2.MINUTES) % 60
            val hoursPart = LongUtils.convert(duration, TimeUnit2.HOURS) % 24
            val days = LongUtils.convert(duration, TimeUnit2.DAYS).toInt()

            val text = if (days > 3) {
                if (days != dayState.lastDays) {
                    dayState.lastDays = days
                    // The day label is rebuilt only when the day count differs from the cached
                    // one.
                    textHolder.element = java.lang.String.format(hostRef.viewModel.resources.getQuantityString(R.plurals.duration_days_shortest, days), days)
                }
                textHolder.element + " " +
                    formatter.format(hoursPart) + ":" +
                    formatter.format(minutesPart) + ":" +
                    formatter.format(secondsPart)
            } else {
                // For example, 190800 seconds is 2 days and 5 hours, so this shows 53:00:00.
                formatter.format(hoursPart + 24 * days) + ":" +
                    formatter.format(minutesPart) + ":" +
                    formatter.format(secondsPart)
            }

            viewRef.countdownView.setText(hostRef.viewModel.getString(R.string.purchase_pro_offer_ends_in, text))

            // The zero frame is drawn before returning.
            if (state.value == 0L) return
            else index++
            delay(1000)
        }
    }
}

/** The countdown as the block the promotion tile launches: runs [runPurchaseOfferCountdown]. */
class PurchaseOfferCountdown(
    private val endMillis: Long,
    private val hostRef: PurchaseTileAdapter,
    private val viewRef: PromotionViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    /**
     * Starts the countdown directly on the given completion, with no dispatcher hop, and ignores
     * scope.
     */
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { runPurchaseOfferCountdown(endMillis, hostRef, viewRef) }
            .startCoroutineUninterceptedOrReturn(completion)
}
