package app.launcher

/** Runtime permissions of the launcher: checks, requests and the text explaining a group. */
interface PermissionChecker {
    val hasUsageStatsAccess: Boolean

    suspend fun requestPermission(permission: String): PermissionState

    fun isGranted(permission: String): Boolean

    /** Requests the permission, sending the user to the app settings when it was denied for good. */
    suspend fun checkPermission(permission: String): Boolean

    fun getRationale(group: String): CharSequence
}
