/*
 * Equality goes by type alone: all FilledStyle instances are equal and share NldStyle.FILLED's
 * hash.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle

/** The filled icon style: no variants. */
class FilledStyle : ThemeKey(NldStyle.FILLED, emptyList<Any>(), false, false, true) {
    override fun equals(other: Any?): Boolean = other is FilledStyle
    override fun hashCode(): Int = NldStyle.FILLED.hashCode()
}
