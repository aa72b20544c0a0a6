package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A kotlin.time.Duration as Java code holds it: its raw long (value shl 1, low bit 0 for
 * nanoseconds, 1 for milliseconds), with the inline class's equals, hashCode and toString.
 */
@JvmInline
value class DateConverter(val rawValue: Long) {

    /** The sum of the two durations (Duration's plus), held in milliseconds. */
    operator fun plus(other: DateConverter): DateConverter =
        fromMillis((toDuration(rawValue) + toDuration(other.rawValue)).inWholeMilliseconds)

    /** The whole milliseconds of the duration (Duration's inWholeMilliseconds). */
    val inWholeMilliseconds: Long get() = toDuration(rawValue).inWholeMilliseconds

    companion object {
        /** A duration of [millis] milliseconds, as Duration holds it (value shl 1, low bit 1). */
        @JvmStatic
        fun fromMillis(millis: Long): DateConverter = DateConverter((millis shl 1) or 1L)

        private fun toDuration(rawValue: Long): Duration {
            val value = rawValue shr 1
            return if (rawValue and 1L == 0L) value.nanoseconds else value.milliseconds
        }

        @JvmStatic
        fun sameDuration(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun hashDuration(rawValue: Long): Int = rawValue.hashCode()

        @JvmStatic
        fun formatDuration(rawValue: Long): String = toDuration(rawValue).toString()
    }
}
