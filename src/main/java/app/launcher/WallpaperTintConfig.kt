package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The gradient icon style: no variants; a plate shaded in the wallpaper's colour. */
class WallpaperTintConfig : ThemeKey(NldStyle.GRADIENT, emptyList<Any>(), false, false, true) {

    override fun equals(other: Any?): Boolean = other is WallpaperTintConfig

    override fun hashCode(): Int = NldStyle.GRADIENT.hashCode()
}
