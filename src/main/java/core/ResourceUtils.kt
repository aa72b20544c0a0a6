package core

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.util.TypedValue
import app.launcher.AndroidVersion
import app.launcher.AttributeResolver
import app.launcher.DimenUtils

/** Resource, theme and wallpaper look-ups for the home screen. */
object ResourceUtils {
    @JvmStatic
    fun dimen(context: Context, dimenRes: Int): Float = AttributeResolver.dimenSize(context, dimenRes)

    @JvmStatic
    fun dimenPixelSize(context: Context, dimenRes: Int): Int = AttributeResolver.getDimenPixels(context, dimenRes)

    @JvmStatic
    fun dimenPixelOffset(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelOffset(dimenRes)

    /** A dimension theme attribute (e.g. actionBarSize) in pixels; 0 when the theme does not set it. */
    @JvmStatic
    fun attrDimension(context: Context, attr: Int): Float {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return 0f
        }
        return value.getDimension(context.resources.displayMetrics)
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = DimenUtils.isDark(context)

    /** Whether the system wallpaper is light enough for dark status and navigation bar icons. */
    @JvmStatic
    fun hasLightWallpaper(context: Context): Boolean {
        if (!AndroidVersion.atLeast8_1) {
            return false
        }
        val colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return false
        return (colors.colorHints and WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0
    }
}
