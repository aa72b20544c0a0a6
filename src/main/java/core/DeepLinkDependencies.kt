package core

import android.content.Context
import android.content.SharedPreferences
import app.launcher.AppClock
import app.launcher.AppMonitor
import app.launcher.AppScope
import app.launcher.AppTracker
import app.launcher.MorningModeToggler
import app.launcher.PhoneUsageSummary
import app.launcher.PurchaseManager
import app.launcher.PurchaseRepository
import app.launcher.ScreenController
import app.launcher.WellbeingMigrationTipHelper
import app.launcher.WidgetPrefsController

/**
 * What the container hands the home activity for its DeepLinkHandler, typed as that handler takes them. What is
 * registered as AppMonitor and AppTracker is not known (the handler only keeps them), so the container hands none.
 */
internal class DeepLinkDependencies(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val appListActions: WidgetPrefsController,
    @JvmField val navigator: ScreenController,
    @JvmField val appStore: PurchaseRepository,
    @JvmField val widgetHost: AppClock,
    @JvmField val popupState: AppScope,
    @JvmField val itemDialogs: PurchaseManager,
    @JvmField val themeStore: WellbeingMigrationTipHelper,
    @JvmField val iconResolver: PhoneUsageSummary,
    @JvmField val shortcutInstaller: AppMonitor?,
    @JvmField val contactsSource: MorningModeToggler,
    @JvmField val notesSource: AppTracker?,
)
