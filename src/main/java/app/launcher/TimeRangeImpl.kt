package app.launcher

/** A span of time in epoch milliseconds, both ends included. The callers read the ends under several names. */
class TimeRangeImpl(@JvmField val start: Long, @JvmField val end: Long) {
    val startTimestamp: Long get() = start
    val endTimestamp: Long get() = end
    val endMillis: Long get() = end
    val endTime: Long get() = end

    override fun equals(other: Any?): Boolean =
        other is TimeRangeImpl && start == other.start && end == other.end

    override fun hashCode(): Int = start.hashCode() * 31 + end.hashCode()

    override fun toString(): String = "TimeRangeImpl(start=$start, end=$end)"
}
