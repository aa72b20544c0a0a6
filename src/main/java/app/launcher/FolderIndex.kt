package app.launcher

/** The usage of the apps over a span of time, as the usage breaker reads it. */
interface FolderIndex : AccountSession {
    /** Whether the usage breaker is switched on. */
    val enabled: Boolean

    /** The usage of the visible apps between the ends of [range], in epoch milliseconds. */
    suspend fun getUsage(range: LongRange): Result<UsageSummary>
}
