package app.launcher

/** A usage tracking session with the usage breaker's two limits. */
class UsageTrackingSession(@JvmField val first: Any?, @JvmField val second: Any?)
