package app.launcher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

/**
 * A kotlin.time.Duration boxed, as Java code holds it: [value] is its raw long (see [DateConverter]).
 * The companion carries Duration's members called on raw longs.
 */
class LongUtils(@JvmField val value: Long) : Comparable<LongUtils> {
    // The same raw duration, under the name the usage prompts read.
    @JvmField
    val remainingMillis: Long = value

    override fun compareTo(other: LongUtils): Int = compare(value, other.value)

    override fun equals(other: Any?): Boolean = other is LongUtils && equal(value, other.value)

    override fun hashCode(): Int = hash(value)

    override fun toString(): String = formatDuration(value)

    companion object {
        // Class-initialisation markers the shrunk build reads before using Duration.
        @JvmField
        val ENTERPRISE_PROJECTION = 0

        @JvmField
        val sentinel = 0

        internal fun toDuration(rawValue: Long): Duration {
            val value = rawValue shr 1
            return if (rawValue and 1L == 0L) value.nanoseconds else value.milliseconds
        }

        /** Duration.toLong(unit): the whole units in the duration. */
        @JvmStatic
        fun convert(rawValue: Long, unit: DurationUnit): Long = toDuration(rawValue).toLong(unit)

        @JvmStatic
        fun record(rawValue: Long, unit: DurationUnit): Long = convert(rawValue, unit)

        @JvmStatic
        fun compare(first: Long, second: Long): Int = toDuration(first).compareTo(toDuration(second))

        @JvmStatic
        fun equal(first: Long, second: Long): Boolean = DateConverter.sameDuration(first, second)

        @JvmStatic
        fun hash(rawValue: Long): Int = DateConverter.hashDuration(rawValue)

        @JvmStatic
        fun formatDuration(rawValue: Long): String = DateConverter.formatDuration(rawValue)

        @JvmStatic
        fun format(rawValue: Long): String = formatDuration(rawValue)
    }
}
