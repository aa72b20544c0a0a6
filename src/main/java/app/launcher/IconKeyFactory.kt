/*
 * Parses a built-in pack key by splitting it on dots. The first part must name an NldStyle, and
 * the remaining parts are searched for the variants that style needs. A missing style or variant
 * returns null; ofString turns that null into an exception.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/**
 * Reads a built-in icon pack key ("~nld." + style + "." + each variant, as [ThemeKey.toKeyString] writes
 * it) back into its style config. Unknown styles or variants give null.
 */
object IconKeyFactory {

    @JvmStatic
    fun parse(source: String): ThemeKey? {
        if (!source.startsWith("~nld.")) return null
        // For example, "~nld.s.x.y" gives the style part "s" and the variants ["x", "y"].
        val parts = source.removePrefix("~nld.").split('.')
        val style = NldStyle.values().firstOrNull { it.serialized == parts[0] } ?: return null
        // Variants are found by membership, so their order in the key doesn't matter, and unknown
        // extra parts are ignored.
        val variants = parts.drop(1)
        return when (style) {
            NldStyle.OUTLINE -> {
                // Both variants are required; if either is absent, the whole key yields null.
                val fillType = variantOf(NldConfig.Outline.FillType.values(), variants) ?: return null
                val thickness = variantOf(NldConfig.Outline.Thickness.values(), variants) ?: return null
                OutlineConfig(fillType, thickness)
            }
            NldStyle.MATERIAL -> {
                val shade = variantOf(NldConfig.Material.Shade.values(), variants) ?: return null
                val thickness = variantOf(NldConfig.Material.Thickness.values(), variants) ?: return null
                MaterialConfig(shade, thickness)
            }
            NldStyle.STICKER ->
                StickerConfig(variantOf(NldConfig.Sticker.ColorPalette.values(), variants) ?: return null)
            NldStyle.WATERCOLOR ->
                WatercolorConfig(variantOf(NldConfig.Watercolor.ColorPalette.values(), variants) ?: return null)
            // Hatching reads no variants, so any parts after its style are ignored.
            NldStyle.HATCHING -> HatchingConfig()
            else -> null
        }
    }

    @JvmStatic
    fun create(source: String): ThemeKey? = parse(source)

    /** For keys the launcher builds itself, which must be valid. */
    @JvmStatic
    fun ofString(source: String): ThemeKey =
        parse(source) ?: throw IllegalArgumentException("Not a built-in icon pack key: $source")

    /**
     * When the key holds several values of one enum, the first value in the enum's declared order
     * wins.
     */
    private fun <T : NldConfig.NldVariant> variantOf(values: Array<T>, variants: List<String>): T? =
        values.firstOrNull { value -> variants.any { it == value.serialized } }
}
