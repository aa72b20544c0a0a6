package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The launcher's options (HomeAction.SHOW_OPTIONS_PANEL): made from the home screen with the stores and managers
 * the options work on, it opens the launcher settings over the home screen.
 */
class OptionsPanel(
    val activity: HomeActivity,
    val scope: CoroutineScope,
    val appRepository: core.AppIndex,
    val iconRepository: IconCache,
    val shortcutRepository: ShortcutRepository,
    val widgetRepository: core.WidgetRepository,
    val preferences: SharedPreferences,
    val backupManager: BackupManager,
    val themeManager: WallpaperThemeManager,
) {
    init {
        SettingsActivity.start(activity, null)
    }
}
