package app.launcher

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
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

    suspend fun toggleMorningMode() {
        val toast: Any? =
            tokenGenerator.stringResolver.resolve<Any?>("disallow_morning_mode")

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

        // Morning mode needs usage access: without it the user is sent to grant it first.
        if (proximitySensorManager.hasUsageStatsAccess) {
            applyMorningMode(true)
        } else {
            IntentLauncher.launch(
                Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                context,
                null
            )
        }
    }

    suspend fun applyMorningMode(enable: Boolean) {
        if (enable && FeatureFlags.morningModeEnabled) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            val permissionChecker = proximitySensorManager
            // Ask for the notification permission when it is missing; stop if it is denied
            if (!permissionChecker.isGranted(permission)) {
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
