package app.launcher

/** A row that shows one item (an app or a shortcut) of a list. */
abstract class ItemRow(
    viewType: Int,
    id: Long,
    @JvmField val item: IconTarget,
) : ListItem(viewType, id)
