package app.launcher

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** A set of ranges (gathered one by one) and the time they take up together. */
class RangeSet(
    val interval: Duration = Duration.ZERO,
) {
    @JvmField
    val ranges: MutableList<Range> = ArrayList()

    companion object {
        /** [duration] in whole [unit]s. */
        @JvmStatic
        fun timeUntil(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
    }
}
