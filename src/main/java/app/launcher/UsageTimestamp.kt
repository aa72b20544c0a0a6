package app.launcher

import kotlin.time.Duration

/** A usage window that reached a usage breaker level: how long the apps were used, and which apps. */
class UsageTimestamp(
    val value: Duration,
    @JvmField val packageNames: List<String>,
) {
    val usageTime: Duration get() = value
}
