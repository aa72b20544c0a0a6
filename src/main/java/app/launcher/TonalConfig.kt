package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The filled (tonal) icon style: no variants; a pale plate and a dark line in the wallpaper's hue. */
class TonalConfig : ThemeKey(NldStyle.FILLED, emptyList<Any>(), false, false, true) {

    override fun equals(other: Any?): Boolean = other is TonalConfig

    override fun hashCode(): Int = NldStyle.FILLED.hashCode()
}
