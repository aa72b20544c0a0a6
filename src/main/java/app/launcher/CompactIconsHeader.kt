package app.launcher

/** The popup header that shows the icons in one row; a tap selects the icon on [selection]. */
class CompactIconsHeader(
    owner: LauncherItem,
    @JvmField val icons: List<PopupIcon>,
    @JvmField val selection: PagePathBuilder,
    @JvmField val events: PagePathBuilder
) : PopupEntry(owner)
