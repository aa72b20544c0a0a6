package app.launcher

import androidx.recyclerview.widget.RecyclerView

/** The rows of an item's popup: a header, the item rows and the notification rows; a refresh redraws the list. */
class PopupEntries(
    @JvmField val owner: LauncherItem,
    @JvmField val clickHandler: EntryClickHandler,
    @JvmField val callbacks: PopupCallbacks,
    @JvmField val style: EntryStyle,
    @JvmField val animator: EntryAnimator
) {
    var header: PopupEntry? = null
        private set

    var items: List<ItemEntry> = emptyList()
        private set

    var entries: List<Popup.NotificationEntry> = emptyList()
        private set

    /** Entries opened expanded, kept in the order they were opened. */
    @JvmField
    val sortedItems = SortedEntries()

    fun hasVisibleItems(): Boolean = header != null || items.isNotEmpty() || sortedItems.entries.isNotEmpty()

    fun setContent(header: PopupEntry?, items: List<ItemEntry>, entries: List<Popup.NotificationEntry>) {
        this.header = header
        this.items = items
        this.entries = entries
    }

    /** Replaces the parts given (the header only when [header] is given) and redraws [view]. */
    fun refresh(
        view: RecyclerView?,
        header: PopupEntry? = null,
        items: List<ItemEntry>? = null,
        entries: List<Popup.NotificationEntry>? = null
    ) {
        if (header != null) this.header = header
        if (items != null) this.items = items
        if (entries != null) this.entries = entries
        view?.adapter?.notifyDataSetChanged()
    }

    class SortedEntries {
        @JvmField
        val entries = ArrayList<Popup.NotificationEntry>()

        fun addAll(vararg added: Popup.NotificationEntry) {
            entries.addAll(added)
        }
    }
}
