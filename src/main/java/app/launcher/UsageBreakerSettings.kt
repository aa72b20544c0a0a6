package app.launcher

import android.content.SharedPreferences

/** What switching the usage breaker on needs: its preferences, the permissions, its limits and the usage tracker. */
interface UsageBreakerSettings {
    val prefs: SharedPreferences
    val permissions: Permissions
    /** The usage limits the tracking session starts with. */
    val usageConfig: Pair<Any?, Any?>
    val tracker: Tracker

    interface Permissions {
        suspend fun ensureForAndroid15Plus(permission: String): Boolean

        fun hasUsageStatsPermission(): Boolean

        suspend fun requestUsageStatsPermission(prompt: UsageAccessPrompt, from: Any?): Boolean
    }

    fun interface Tracker {
        fun start(session: UsageTrackingSession)
    }
}
