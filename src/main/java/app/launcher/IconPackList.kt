package app.launcher

/** The icons the picker shows (RenderedSection): the drawable names of the pack [packName]. */
class IconPackList {
    @JvmField var packName: String? = null
    @JvmField val names = ArrayList<String>()
}
