package app.launcher

/** Tells the home list's adapter about changes to the home page's rows. */
class AdapterNotifier(private val page: HomeFragment) {
    /** The adapter's change notifier that the home rows are shown through. */
    @JvmField
    val delegate: DraggableListAdapter = page.state

    /** Drops the row at [index] from the page and tells the adapter. */
    fun remove(index: Int) {
        val rows = ArrayList<Any?>(page.items)
        rows.removeAt(index)
        page.items = rows
        delegate.notifyItemRangeRemoved(index, 1)
    }
}
