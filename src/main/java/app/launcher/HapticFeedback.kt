package app.launcher

/**
 * The usage stats source that the usage repositories read (bound in the container under this name):
 * [load] refreshes it, [query] gives the usage of the named components in a range, or a failure.
 */
interface HapticFeedback {
    suspend fun load()

    suspend fun query(range: TimeRangeImpl, componentNames: Set<String>): Result<List<UsageInfo>?>

    /** Each foreground session of the [packageNames] in [range], in the order they started. */
    suspend fun queryEvents(range: TimeRangeImpl, packageNames: Set<String>): Result<List<UsageSession>>

    /** The foreground sessions of every app in [range], in the order they started. */
    suspend fun queryLastEvents(range: TimeRangeImpl): Result<List<UsageSession>>
}

/** One stretch of an app in the foreground: from [startMillis], for [durationMillis]. */
data class UsageSession(
    val packageName: String,
    val startMillis: Long,
    val durationMillis: kotlin.time.Duration,
) {
    /** The start of the session (the name the usage breaker's repository reads it by). */
    val lastUsed: Long get() = startMillis
}
