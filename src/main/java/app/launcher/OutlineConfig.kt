package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/**
 * The outline icon style: filled or not, thin or thick. Its icons are drawn in the wallpaper text color
 * and inverted for light mode, so they follow dark mode and the text color.
 */
class OutlineConfig(
    @JvmField val fillType: NldConfig.Outline.FillType,
    @JvmField val thickness: NldConfig.Outline.Thickness,
) : ThemeKey(NldStyle.OUTLINE, listOf(fillType, thickness), false, true, true) {

    fun copy(
        fillType: NldConfig.Outline.FillType = this.fillType,
        thickness: NldConfig.Outline.Thickness = this.thickness,
    ): OutlineConfig = OutlineConfig(fillType, thickness)

    override fun equals(other: Any?): Boolean =
        other is OutlineConfig && other.fillType == fillType && other.thickness == thickness

    override fun hashCode(): Int = 31 * fillType.hashCode() + thickness.hashCode()

    /** The outlined sticker style: no variants; a plate in the app's colour, ringed in white. */
    class Sticker : ThemeKey(NldStyle.STICKER, emptyList<Any>(), false, false, true) {

        override fun equals(other: Any?): Boolean = other is Sticker

        override fun hashCode(): Int = Sticker::class.hashCode()
    }

    companion object {
        /** copy with a mask of the arguments left as they are: bit 0 the fill type, bit 1 the thickness. */
        @JvmStatic
        fun copyWith(
            config: OutlineConfig,
            fillType: NldConfig.Outline.FillType?,
            thickness: NldConfig.Outline.Thickness?,
            mask: Int,
        ): OutlineConfig = config.copy(
            if (mask and 1 != 0 || fillType == null) config.fillType else fillType,
            if (mask and 2 != 0 || thickness == null) config.thickness else thickness,
        )
    }
}
