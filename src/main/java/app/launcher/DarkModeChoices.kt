package app.launcher

import dralalio.launcher.theming.WallpaperThemeManager

/** The choices of the dark mode dialog: the current mode selected, and "use black as dark" from the theme manager. */
class DarkModeChoices(
    @JvmField val owner: ThemeController,
    @JvmField val currentMode: Any?,
    @JvmField val themeManager: WallpaperThemeManager,
)
