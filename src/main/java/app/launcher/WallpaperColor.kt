package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.theming.WallpaperColorPalette

/** The color the launcher's theme is made from: the wallpaper's main color, or the default accent when it has none. */
fun resolveWallpaperColor(context: Context, palette: WallpaperColorPalette): Int =
    if (palette.primary != 0) palette.primary else ColorResolver.resolveColor(context, R.color.accent1_0500_indigo)
