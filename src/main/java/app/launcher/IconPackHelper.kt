package app.launcher

/** Which icon pack choices keep the icon shape out of reach: a real installed pack; the built-in "~" ones don't. */
object IconPackHelper {
    @JvmStatic
    fun isExcluded(iconPack: String?): Boolean = iconPack != null && !iconPack.startsWith("~")
}
