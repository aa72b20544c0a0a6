package app.launcher

/** Which notification entries to load for a popup: the kind of list, the item index, how many and from where. */
data class EntryQuery(
    @JvmField val kind: Int,
    @JvmField val index: Int,
    @JvmField val limit: Int,
    @JvmField val offset: Int
)
