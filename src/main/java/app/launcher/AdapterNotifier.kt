package app.launcher

/** Tells the home list's adapter about changes to the home page's rows. */
class AdapterNotifier(private val page: HomeFragment) {
    /** The adapter's change notifier that the home rows are shown through. */
    @JvmField
    val delegate: DraggableListAdapter = page.state

    /** Binds the row at [index] again as a whole (what it shows changed, as the media row's track or colours). */
    fun rebind(index: Int) {
        delegate.notifyItemChanged(index)
    }
}
