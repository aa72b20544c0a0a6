package app.launcher

/** One foreground span of a package (epoch milliseconds), the same instance reused for every report of a usage query. */
class UsageSpan {
    @JvmField var startGroupId: String = ""
    @JvmField var startMillis: Long = 0L
    @JvmField var endMillis: Long = 0L
}
