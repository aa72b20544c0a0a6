/*
 * Suspendable task that passes its dark-theme and high-contrast flags and possibly null
 * WallpaperColors to refreshWallpaperTheme on each invocation.
 */
package app.launcher

import android.app.WallpaperColors
import dralalio.launcher.theming.WallpaperThemeManager

class WallpaperThemeTask(
    private val theme: WallpaperThemeManager,
    private val darkTheme: Boolean,
    private val highContrast: Boolean,
    private val wallpaperColors: WallpaperColors?
) {
    suspend operator fun invoke() {
        theme.refreshWallpaperTheme(darkTheme, highContrast, wallpaperColors)
    }
}
