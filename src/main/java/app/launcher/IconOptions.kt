package app.launcher

/** How an icon is asked for: for which app (its key), and whether its themed (monochrome) form is wanted. */
class IconOptions(
    @JvmField val key: IconKey,
    @JvmField val themed: Boolean = false,
)
