/*
 * Gives the texture style a single identity: every instance equals every other and hashes like the
 * texture style itself.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The texture icon style: no variants. */
class TextureStyle : ThemeKey(NldStyle.TEXTURE, emptyList<Any>(), false, false, true) {
    override fun equals(other: Any?): Boolean = other is TextureStyle
    override fun hashCode(): Int = NldStyle.TEXTURE.hashCode()
}
