/*
 * When withMainContext returns false for the launcher, reports the permission as denied; type 2
 * also disables Sesame if its permission was seen, resets the promotion-dismissed flag and
 * refreshes the settings.
 */
package app.launcher

suspend fun ManagedProfileController.checkSesamePermission(request: PermissionRequest) {
    if (!withMainContext(request.launcher)) {
        when (request.permissionType) {
            2 ->
                request.run {
                    onPermissionResult(false)
                    (settings as ShortcutSettings).run {
                        if (preferences.getBoolean("dralalio.launcher.key.SESAME_PERMISSION_SEEN", false)) {
                            setSesameEnabled(false)
                        }
                        // The preference is written only when it is currently true, so an absent
                        // or false value causes no write.
                        if (preferences.getBoolean("dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)) {
                            CommonHelpers.putBooleanPref(preferences, "dralalio.launcher.key.SESAME_PROMOTION_DISMISSED", false)
                        }
                        refresh()
                    }
                }
            else -> request.onPermissionResult(false)
        }
    }
}
