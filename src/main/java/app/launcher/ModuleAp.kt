package app.launcher

/**
 * The usage breaker as the rest of the app sees it (UsageBreakerController; bound in the container
 * under this key and handed to the Features settings screen).
 */
interface ModuleAp {
    /** Asks the user for usage access (a dialog, then the system screen); whether it is granted afterwards. */
    suspend fun requestUsageStatsAccess(): Boolean
}
