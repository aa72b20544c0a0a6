package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The marble icon style with its color palette (white, black or the wallpaper's theme colors). */
class MarbleStyle(
    @JvmField val palette: NldConfig.Marble.ColorPalette,
) : ThemeKey(NldStyle.MARBLE, listOf(palette), false, false, true) {
    override fun equals(other: Any?): Boolean = other is MarbleStyle && other.palette == palette
    override fun hashCode(): Int = palette.hashCode()
}
