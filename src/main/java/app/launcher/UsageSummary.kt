package app.launcher

/** App usage over a time window: the time used and the packages seen. */
class UsageSummary(
    @JvmField val usageTime: Long,
    @JvmField val packages: Set<String>,
    @JvmField val otherPackages: Set<String>,
) {
    /** The packages seen, as syncMediaSession reads them. */
    val sessions: Set<String> get() = packages
}
