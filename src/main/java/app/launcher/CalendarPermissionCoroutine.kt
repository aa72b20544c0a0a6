package app.launcher

internal suspend fun CalendarService.CalendarPermissionCoroutine(
    silent: Boolean,
    onGranted: () -> Unit
) {
    val granted = permissionChecker.checkPermission(android.Manifest.permission.READ_CALENDAR)
    if (granted) {
        if (!silent) {
            prefs.putBooleanPref("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
        }
        onboarding.setFlag(true, 1L)
        onGranted()
    }
}
