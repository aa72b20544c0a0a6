package app.launcher

/** An item that groups other items; its children are its members. */
abstract class GroupItem(key: IconKey, label: String, @JvmField val items: List<LauncherItem>) : LauncherItem(key, label) {
    override fun resolveChildren(registry: ItemRegistry): Collection<LauncherItem>? = items
}
