package app.launcher

/** Asks for the READ_CONTACTS permission when [requestPermission] is set. */
suspend fun requestContactsPermission(
    requestPermission: Boolean,
    permissions: PermissionModule,
) {
    if (requestPermission) {
        (permissions.preferences as PermissionChecker).checkPermission(android.Manifest.permission.READ_CONTACTS)
    }
}
