package app.launcher

/** Told when an item of a feed editor is checked or unchecked (in the group [key] stands for). */
interface SelectionListener {
    fun onSelectionChanged(item: IconTarget, selected: Boolean, key: BooleanLatch)
}
