package app.launcher

/** The popup header that shows every icon with its label. */
class ExpandedIconsHeader(
    owner: LauncherItem,
    @JvmField val icons: List<PopupIcon>,
    @JvmField val iconLoader: Any,
    @JvmField val selection: PagePathBuilder
) : PopupEntry(owner)
