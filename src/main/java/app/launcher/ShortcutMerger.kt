package app.launcher

/** Merges a pending shortcut into the stored one it duplicates. */
fun interface ShortcutMerger {
    suspend fun merge(item: CacheEntry, match: CacheEntry, keepPosition: Boolean)
}
