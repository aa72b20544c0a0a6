package app.launcher

/** The items created or changed during one batch of shortcut updates, collected as they are made. */
class ItemBatch {
    @JvmField val items: ArrayList<LauncherItem> = ArrayList()

    fun add(item: LauncherItem) {
        items.add(item)
    }
}
