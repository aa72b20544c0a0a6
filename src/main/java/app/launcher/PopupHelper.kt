package app.launcher

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The list of an item's popup card (DragDismissListener): shows the presenter's [entries] as rows, the header
 * first, then the item rows and, as the footer, the notification rows.
 */
class PopupHelper(@JvmField val entries: PopupEntries) : BaseAdapter(), SwipeListener {

    /** The notification rows under the item rows. */
    val footerItems: List<Popup.NotificationEntry>
        get() = entries.entries

    private val rows: List<Any>
        get() = listOfNotNull<Any>(entries.header) + entries.items + entries.entries

    /** True while one of the item rows only keeps its place until its content is loaded. */
    fun hasPlaceholder(): Boolean = entries.items.any { it is PlaceholderItem }

    /** Replaces the parts given and shows the rows again. */
    fun refresh(
        view: RecyclerView?,
        header: PopupEntry? = null,
        items: List<ItemEntry>? = null,
        footerItems: List<Popup.NotificationEntry>? = null,
    ) {
        entries.refresh(view, header, items, footerItems)
        if (view?.adapter !== this) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is PopupEntry -> 0
        is ItemEntry -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogResult =
        RowHolder(TextView(parent.context))

    override fun bindItem(holder: DialogResult, position: Int) {
        val text = (holder as RowHolder).text
        text.text = when (val row = rows[position]) {
            is PopupEntry -> row.owner.label
            is ItemEntry -> (row.item as? LauncherItem)?.label
            is Popup.NotificationEntry -> listOfNotNull(row.content.title, row.content.text).joinToString("\n")
            else -> null
        }
    }

    // The rows are not list items: none can be selected, swiped away or dragged.
    override fun getItem(holder: DialogResult): ListItem? = null

    class RowHolder(@JvmField val text: TextView) : DialogResult(text)

    companion object {
        /** [refresh] with the parts whose bit is set in [mask] (2 header, 4 items, 8 footer) left as they are. */
        @JvmStatic
        fun refresh(
            helper: PopupHelper,
            view: RecyclerView?,
            header: PopupEntry?,
            items: List<ItemEntry>?,
            footerItems: List<Popup.NotificationEntry>?,
            mask: Int,
        ) {
            helper.refresh(
                view,
                if (mask and 2 != 0) null else header,
                if (mask and 4 != 0) null else items,
                if (mask and 8 != 0) null else footerItems,
            )
        }
    }
}
