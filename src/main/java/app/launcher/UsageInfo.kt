package app.launcher

/** One component's usage in a time range, as [HapticFeedback.query] reports it. */
data class UsageInfo(
    val componentName: String,
    val totalTimeInForeground: Long,
    val lastTimeUsed: Long
) {
    /** The package the component belongs to (the component's name up to its class). */
    val packageName: String get() = componentName.substringBefore('/')

    /** [totalTimeInForeground] as a duration (Java's view of kotlin.time.Duration). */
    val duration: DateConverter get() = DateConverter.fromMillis(totalTimeInForeground)
}
