package app.launcher

import kotlin.time.Duration

/** Kotlin's Duration.toLong(unit) for the callers that take it as a helper. */
object Durations {
    fun convert(duration: Duration, unit: TimeUnit2): Long = duration.toLong(unit)
}
