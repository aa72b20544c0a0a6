package app.launcher

import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperThemeManager

/**
 * The choices of the dark mode dialog: the background modes (the current one selected) and "use black as dark"
 * (-1) from the theme manager; the sheet answers with the chosen values (ThemeController.updateDarkMode).
 */
class DarkModeChoices(
    @JvmField val owner: ThemeController,
    @JvmField val currentMode: Any?,
    @JvmField val themeManager: WallpaperThemeManager,
) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val sheet = argument as DialogBuilder
        sheet.setTitle(sheet.context.getText(R.string.pref_background_color_mode))
        // Mode 3 (hybrid) differs from mode 0 only where the system has a dark theme of its own
        val modes = if (AudioFlags.systemModeAvailable) listOf(0, 3, 1, 2) else listOf(0, 1, 2)
        for (mode in modes) {
            SheetItems.addSelectable(sheet, 2, mode, owner.getBackgroundLabel(mode), null, null, null, mode == currentMode)
        }
        SheetItems.addSelectable(
            sheet, 3, -1, sheet.context.getText(R.string.pref_use_black_as_dark_theme), null, null, null,
            themeManager.useBlackAsDark,
        )
        return Unit
    }
}
