package app.launcher

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import core.NotificationRepository
import org.koin.java.KoinJavaComponent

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

    /** The home screen's tip (the container's tip repository); cleared once app categorization is off. */
    val tipHolder: Any get() = tipRepository

    /** The wellbeing migration tip that follows once categorization is off (this helper schedules it). */
    val migrationTip: WellbeingMigrationTipHelper get() = this

    /** Whether the categorization switch is still being applied. */
    val busyState = BusyState()

    /** The app categorization permission, which the privacy dialog's switches set. */
    val settings: CategoryPermissionStore get() = KoinJavaComponent.get(CategoryPermissionStore::class.java)

    /** The wellbeing initiative's opt-in and usage reports, which the privacy pages show and switch. */
    val usageReportManager: UsageReportManager get() = KoinJavaComponent.get(UsageReportManager::class.java)

    /** The analytics consent, which the privacy pages show and switch. */
    val analyticsController: AnalyticsController get() = KoinJavaComponent.get(AnalyticsController::class.java)

    /** The scope the privacy switches' jobs run in (the app scope). */
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope = appScope

    /** The dialog queue the privacy switches ask on (RestartAppAction's confirmation). */
    val actionQueue: ActionJobQueue get() = KoinJavaComponent.get(ActionJobQueue::class.java)

    /**
     * Turns app categorization off after the user confirmed its warning (the icon assistant, which needs it, is off
     * already); the outcome as a status code, 200 once the setting is stored.
     */
    fun loadAssistantResult(): StatusResult? {
        val stored = preferences.edit()
            .putBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)
            .commit()
        return if (stored) StatusResult(200) else null
    }

    /** A status code as [ResultCode] reads it. */
    class StatusResult(@JvmField val code: Int)

    fun scheduleMigrationTip() {
        appScope.startUsageFlow {
            acknowledgeWellbeingMigrationTip()
        }
    }

    /**
     * Shows the digital wellbeing initiative (OnboardingPageBuilder 0) on [appScope] until it is answered, then stores version 2 as the acknowledged wellbeing migration tip
     */
    private suspend fun acknowledgeWellbeingMigrationTip() {
        appScope.runMigration { OnboardingPageBuilder(this, 0).invoke(it) }
        preferences.edit { putInt(WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION, 2) }
    }

    companion object {
        private const val WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION =
            "dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION"
    }
}
