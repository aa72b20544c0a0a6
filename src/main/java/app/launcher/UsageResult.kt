package app.launcher

import kotlin.time.Duration

/**
 * The usage summary of a time range: the total screen time of the visible apps, the apps used in it,
 * and the apps still in use when the range ended.
 */
data class UsageResult(
    val totalTime: Duration,
    val usedPackages: Set<String>,
    val activeAtEnd: Set<String>
)
