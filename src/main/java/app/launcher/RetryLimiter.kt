package app.launcher

/**
 * How often and how far apart something is tried again: at most [maxAttempts] tries, each wait
 * twice the last (from the base wait) but at least [minDelayMillis], doubling at most [maxDoublings] times.
 */
class RetryLimiter private constructor(
    @JvmField val maxAttempts: Int,
    @JvmField val minDelayMillis: Long,
    @JvmField val maxDoublings: Int,
) {
    /** The wait before try [attempt] (0 for the first) after a base wait of [baseMillis]. */
    fun delayBefore(attempt: Int, baseMillis: Long): Long {
        if (attempt <= 0) return 0L
        val doublings = minOf(attempt - 1, maxDoublings)
        return maxOf(minDelayMillis, baseMillis shl doublings)
    }

    companion object {
        @JvmStatic
        fun create(maxAttempts: Int, minDelayMillis: Long, maxDoublings: Int): RetryLimiter =
            RetryLimiter(maxAttempts, minDelayMillis, maxDoublings)
    }
}
