package app.launcher

/** How the rows of an item's popup are drawn: row height and the number of text lines. */
class EntryStyle(
    @JvmField val rowHeight: Int,
    @JvmField val maxLines: Int
)
