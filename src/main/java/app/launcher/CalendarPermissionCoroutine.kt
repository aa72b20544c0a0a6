/*
 * When READ_CALENDAR is granted, records calendar and onboarding state, then runs onGranted; when
 * it is denied, nothing happens.
 */
package app.launcher

internal suspend fun CalendarEvents.CalendarPermissionCoroutine(
    silent: Boolean,
    onGranted: () -> Unit
) {
    val granted = permissions.checkPermission(android.Manifest.permission.READ_CALENDAR)
    if (granted) {
        // Silent calls skip storing the enabled preference.
        if (!silent) {
            preferences.putBooleanPref("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", true)
        }
        (onboarding as OnboardingManager).setFlag(true, 1L)
        onGranted()
    }
}
