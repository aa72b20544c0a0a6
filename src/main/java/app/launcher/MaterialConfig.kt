package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/**
 * The material icon style: a shade (light, vivid, dark) and a line thickness. Its colors come from the
 * wallpaper's hue, so it is color-matched; it does not change with dark mode.
 */
class MaterialConfig(
    @JvmField val shade: NldConfig.Material.Shade,
    @JvmField val thickness: NldConfig.Material.Thickness,
) : ThemeKey(NldStyle.MATERIAL, listOf(shade, thickness), false, false, true) {

    fun copy(
        shade: NldConfig.Material.Shade = this.shade,
        thickness: NldConfig.Material.Thickness = this.thickness,
    ): MaterialConfig = MaterialConfig(shade, thickness)

    override fun equals(other: Any?): Boolean =
        other is MaterialConfig && other.shade == shade && other.thickness == thickness

    override fun hashCode(): Int = 31 * shade.hashCode() + thickness.hashCode()

    companion object {
        /** copy with a mask of the arguments left as they are: bit 0 the shade, bit 1 the thickness. */
        @JvmStatic
        fun copyWith(
            config: MaterialConfig,
            shade: NldConfig.Material.Shade?,
            thickness: NldConfig.Material.Thickness?,
            mask: Int,
        ): MaterialConfig = config.copy(
            if (mask and 1 != 0 || shade == null) config.shade else shade,
            if (mask and 2 != 0 || thickness == null) config.thickness else thickness,
        )
    }
}
