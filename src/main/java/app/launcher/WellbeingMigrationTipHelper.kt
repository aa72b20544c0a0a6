package app.launcher

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import core.NotificationRepository

@SuppressLint("NewApi")
class WellbeingMigrationTipHelper(
    val appScope: AppScope,
    val appRepository: AppRepository,
    val notificationRepository: NotificationRepository,
    val launcherSettings: LauncherSettings,
    val tipRepository: TipRepository,
    val timeProvider: TimeProvider,
    val preferences: SharedPreferences,
    val permissionHelper: PermissionHelper,
    val focusModeManager: FocusModeManager,
    val appUsageSettings: AppUsageSettings,
    val wellbeingSettings: WellbeingSettings,
) {

    fun scheduleMigrationTip() {
        appScope.startUsageFlow {
            acknowledgeWellbeingMigrationTip()
        }
    }

    /**
     * Runs the pending migration on [appScope], then stores version 2 as the acknowledged wellbeing migration tip
     */
    private suspend fun acknowledgeWellbeingMigrationTip() {
        appScope.runMigration { }
        preferences.edit { putInt(WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION, 2) }
    }

    companion object {
        private const val WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION =
            "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION"
    }
}
