package app.launcher

import android.view.View

/** The usage-access side of the permission checks ([PermissionManager]) that the usage breaker card calls. */
interface DefaultSearchIndex : SearchIndex {
    fun hasUsageStatsAccess(): Boolean

    /** Opens the system screen where the user grants usage access. */
    suspend fun enableUsageAccess()

    /** Waits for the user to come back from that screen and runs [onGranted] when access was granted. */
    suspend fun bindToService(onGranted: () -> Unit, view: View)
}
