package app.launcher

import android.graphics.drawable.Drawable

/** One entry tile of a dialog sheet row: its entry, position, tap action and how its icon and title are found. */
class TileItem(
    @JvmField val pair: TileEntry,
    @JvmField val index: Int,
    @JvmField val onClick: ActionFunction,
    @JvmField val iconPackPackageName: ActionRegistry?,
    @JvmField val settings: IconSource?,
    @JvmField val iconLabelPair: Any?,
    @JvmField val defaultIcon: Drawable?,
    @JvmField val fakeTitle: String?,
    /** 0 done, 1 information, 2 pending (as CardViewHolder shows it). */
    @JvmField val status: Int = 0,
) : BindableItem {
    @JvmField val title: CharSequence? = fakeTitle ?: pair.label

    override fun getLayoutRes(): Int = dralalio.launcher.R.layout.details_sheet_tile_secondary

    override fun isSameItem(other: Any?): Boolean = other is TileItem && other.index == index

    override fun areContentsSame(other: Any?): Boolean =
        other is TileItem && other.title == title && other.status == status

    override fun compareTo(other: Any?): Int = index.compareTo((other as TileItem).index)
}
