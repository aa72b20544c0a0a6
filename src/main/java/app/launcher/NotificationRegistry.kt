package app.launcher

/** The notification listener's groups of notifications, one per app (package and user), and who is told of changes. */
class NotificationRegistry : Iterable<Map.Entry<IconKey, AlertGroup>> {
    @JvmField val groups: LinkedHashMap<IconKey, AlertGroup> = LinkedHashMap()

    /** The attached dots controller; null while none is attached (changes then wait in the groups). */
    @JvmField var controller: NotificationHandler? = null

    fun findGroup(key: IconKey): AlertGroup? = groups[key]

    fun getGroup(key: IconKey): AlertGroup? = findGroup(key)

    /** Every notification entry of every group, in the groups' order (the batching manager's pass over them). */
    fun getActiveEntries(): ArrayList<AlertEntry> {
        val entries = ArrayList<AlertEntry>()
        for (group in groups.values) entries.addAll(group.entries)
        return entries
    }

    fun clear() {
        groups.clear()
    }

    override fun iterator(): Iterator<Map.Entry<IconKey, AlertGroup>> = groups.entries.iterator()
}
