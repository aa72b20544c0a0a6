package app.launcher

/** The container's PermissionChecker: PermissionManager. */
typealias PermissionCheckerImpl = PermissionManager

/** Whether the launcher may read app usage stats. */
fun PermissionManager.hasUsageAccess(): Boolean = hasUsageStatsAccess
