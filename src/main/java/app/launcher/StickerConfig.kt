package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The sticker icon style with its color palette (app colors, coral, opal or the wallpaper's theme colors). */
class StickerConfig(
    @JvmField val colorPalette: NldConfig.Sticker.ColorPalette,
) : ThemeKey(NldStyle.STICKER, listOf(colorPalette), false, false, true) {

    override fun equals(other: Any?): Boolean = other is StickerConfig && other.colorPalette == colorPalette

    override fun hashCode(): Int = colorPalette.hashCode()
}
