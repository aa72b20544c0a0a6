package app.launcher

/** The notification listener's groups of notifications, one per app (package and user), and who is told of changes. */
class NotificationRegistry : Iterable<Map.Entry<IconKey, AlertGroup>> {
    @JvmField val groups: LinkedHashMap<IconKey, AlertGroup> = LinkedHashMap()

    /** The attached dots controller; null while none is attached (changes then wait in the groups). */
    @JvmField var controller: NotificationHandler? = null

    fun findGroup(key: IconKey): AlertGroup? = groups[key]

    fun getGroup(key: IconKey): AlertGroup? = findGroup(key)

    fun clear() {
        groups.clear()
    }

    override fun iterator(): Iterator<Map.Entry<IconKey, AlertGroup>> = groups.entries.iterator()
}
