/*
 * Stores the morning-mode preference behind a chain of checks. toggleMorningMode stops with a
 * toast when the disallow value resolves to true, sets the allow preference if the scheduler is
 * not allowed, then hands the app scope's granted flag to applyMorningMode. When enabling, that
 * method may demand the notification permission and schedules a wellbeing tip for users not opted
 * in, then writes the enable preference.
 */
package app.launcher

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.R

class MorningModeToggler(
    val appEvents: AppScope,
    val tokenGenerator: MorningModeScheduler,
    val prefs: SharedPreferences,
    val proximitySensorManager: PermissionChecker,
    val wellbeingMigrationTipHelper: WellbeingMigrationTipHelper,
    val usageReportManager: Hasher,
    val context: Context
) {

    /** The morning mode scheduler, under the name the morning mode sheet reads its state by. */
    @JvmField
    val settings: MorningModeScheduler = tokenGenerator

    /** [toggleMorningMode] as the "morning-mode" link's block calls it. */
    suspend fun fetch() = toggleMorningMode()

    suspend fun toggleMorningMode() {
        val toast: Any? =
            tokenGenerator.stringResolver.resolve<Any?>("disallow_morning_mode")

        // Only a Boolean true blocks the toggle; null or any other resolved value lets it go on.
        if (toast == true) {
            CommonHelpers.showToast(context, R.string.error_unknown, context, 0)
            return
        }

        if (!tokenGenerator.isAllowed()) {
            CommonHelpers.putBooleanPref(
                prefs,
                "dralalio.launcher.key.ALLOW_MORNING_MODE",
                true
            )
        }

        // The flag stays null unless execute runs the callback before returning, and in that case
        // applyMorningMode is skipped entirely.
        var isUsageAccessGranted: Boolean? = null
        (appEvents as AppScopeImpl).execute { granted ->
            isUsageAccessGranted = granted
        }

        isUsageAccessGranted?.let {
            applyMorningMode(it)
        }
    }

    suspend fun applyMorningMode(enable: Boolean) {
        if (enable && FeatureFlags.morningModeEnabled) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val permissionChecker = proximitySensorManager
            // Ask for the notification permission when it is missing; stop if it is denied
            if (!permissionChecker.isGranted(permission)) {
                // A false result returns before the tip and the preference write, so the enable
                // value is not stored.
                if (!permissionChecker.checkPermission(permission)) {
                    return
                }
            }
        }

        if (enable && !(usageReportManager as UsageReportManager).isWellbeingOptedIn()) {
            wellbeingMigrationTipHelper.scheduleMigrationTip()
        }

        CommonHelpers.putBooleanPref(
            prefs,
            "dralalio.launcher.key.ENABLE_MORNING_MODE",
            enable
        )
    }
}
