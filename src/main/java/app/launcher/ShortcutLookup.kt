package app.launcher

/** Finds the stored shortcuts that a pending shortcut duplicates. */
fun interface ShortcutLookup {
    suspend fun findMatches(item: CacheEntry): List<CacheEntry>
}
