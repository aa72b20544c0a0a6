package app.launcher

/**
 * The usage stats source that the usage repositories read (bound in the container under this name):
 * [load] refreshes it, [query] gives the usage of the named components in a range, or a failure.
 */
interface HapticFeedback {
    suspend fun load()

    suspend fun query(range: TimeRangeImpl, componentNames: Set<String>): Result<List<UsageInfo>?>
}
