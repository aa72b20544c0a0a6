package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig

/**
 * Turns a variant of a one-variant Anycons style into the style's key: [thumb] 1 the sticker's colour
 * palette, 2 the watercolour's, 0 the hatching style (which has no variants).
 */
class VariantAction(private val manager: NldIconLoader, private val thumb: Int) : Callback8 {
    override fun invoke(variant: Any?): Any? = when (thumb) {
        1 -> StickerConfig(variant as NldConfig.Sticker.ColorPalette)
        2 -> WatercolorConfig(variant as NldConfig.Watercolor.ColorPalette)
        else -> HatchingConfig()
    }

    /** The variants the style offers. */
    fun variants(): List<NldConfig.NldVariant> = when (thumb) {
        1 -> NldConfig.Sticker.ColorPalette.values().toList()
        2 -> NldConfig.Watercolor.ColorPalette.values().toList()
        else -> emptyList()
    }

    /** The name of [variant], as a string resource. */
    fun labelFor(variant: NldConfig.NldVariant): Int = variant.nameRes
}
