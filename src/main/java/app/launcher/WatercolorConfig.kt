package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The watercolor icon style with its color palette (app colors or the wallpaper's theme colors). */
class WatercolorConfig(
    @JvmField val colorPalette: NldConfig.Watercolor.ColorPalette,
) : ThemeKey(NldStyle.WATERCOLOR, listOf(colorPalette), false, false, true) {

    override fun equals(other: Any?): Boolean = other is WatercolorConfig && other.colorPalette == colorPalette

    override fun hashCode(): Int = colorPalette.hashCode()
}
