package app.launcher

import kotlin.time.Duration

/**
 * What the usage breaker screen shows: the controller that started it, the label of the session start,
 * the time left of the limit (null without one), the formatter of durations and the time the breaker stays.
 */
class RemainingLiveHost(
    @JvmField val controller: Any?,
    @JvmField val label: CharSequence?,
    val remainingLimit: Duration?,
    @JvmField val formatter: ThemeController,
    val remaining: Duration,
)
