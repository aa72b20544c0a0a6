package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/**
 * A built-in ("~nld.") icon pack style with its chosen variants. Its key is the icon-pack
 * package string that the settings store: "~nld." + style + "." + each variant.
 */
abstract class ThemeKey(
    @JvmField val style: NldStyle,
    @JvmField val variants: List<*>,
    @JvmField val experimental: Boolean,
    @JvmField val darkMode: Boolean,
    @JvmField val colorMatched: Boolean,
) {
    val key: String
        get() = toKeyString()

    fun toKeyString(): String = buildString {
        append("~nld.")
        append(style.serialized)
        if (variants.isNotEmpty()) {
            append(variants.joinToString(".", ".") { (it as SerializedProvider).serialized.toString() })
        }
    }

    companion object {
        @JvmStatic
        fun parse(source: String): ThemeKey? = IconKeyFactory.parse(source)
    }
}
