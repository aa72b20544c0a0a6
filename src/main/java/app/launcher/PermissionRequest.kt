package app.launcher

/**
 * A permission asked of another app, by its package ([launcher]): the kind of permission (2: Sesame's
 * shortcut access), the settings it belongs to, and who hears the answer.
 */
class PermissionRequest(
    @JvmField val launcher: String,
    @JvmField val permissionType: Int,
    @JvmField val settings: SettingsBase,
    private val onResult: (Boolean) -> Unit,
) {
    fun onPermissionResult(granted: Boolean) = onResult(granted)
}
