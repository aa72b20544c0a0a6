package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The hatching icon style: no variants; drawn in the theme's accent and neutral tones. */
class HatchingConfig : ThemeKey(NldStyle.HATCHING, emptyList<Any>(), false, false, true) {

    override fun equals(other: Any?): Boolean = other is HatchingConfig

    override fun hashCode(): Int = NldStyle.HATCHING.hashCode()
}
