package app.launcher

/** The items created or changed during one batch of shortcut updates, collected as they are made. */
class ItemBatch {
    @JvmField val items: ArrayList<Any> = ArrayList()

    fun add(item: LauncherItem) {
        items.add(item)
    }

    /** A shortcut the batch created. */
    fun add(item: IconTarget) {
        items.add(item)
    }
}
