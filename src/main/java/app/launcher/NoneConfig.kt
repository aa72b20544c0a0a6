package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** A built-in style that has no look of its own yet: its icons are drawn plain, in the text colour. */
class NoneConfig(style: NldStyle) : ThemeKey(style, emptyList<Any>(), false, false, false) {

    override fun equals(other: Any?): Boolean = other is NoneConfig && other.style == style

    override fun hashCode(): Int = style.hashCode()
}
