package app.launcher

/**
 * A package in the foreground during a usage query: when its span began, the activities it still shows and
 * when the last of them stopped.
 */
class PackageUsageState(
    @JvmField var firstStartMillis: Long,
    @JvmField val classNames: MutableSet<String> = HashSet(),
    @JvmField var lastActiveMillis: Long? = null,
)
