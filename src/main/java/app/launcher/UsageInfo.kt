package app.launcher

/** One component's usage in a time range, as [HapticFeedback.query] reports it. */
data class UsageInfo(
    val componentName: String,
    val totalTimeInForeground: Long,
    val lastTimeUsed: Long
)
