package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored shortcuts that a pending shortcut (one an install broadcast left, [ShortcutTransaction]) duplicates:
 * the other rows of the same user that launch the same intents; merging puts the pending one in their place.
 */
class ShortcutDuplicates(private val dao: ShortcutDao, private val grid: Grid) : ShortcutLookup, ShortcutMerger {
    override suspend fun findMatches(item: CacheEntry): List<CacheEntry> = withContext(Dispatchers.IO) {
        val pending = item.itemInfo as ShortcutEntity
        dao.getAllShortcuts()
            .filter { it.id != pending.id && it.user == pending.user && it.launchIntents == pending.launchIntents }
            .map { grid.create(it) }
    }

    /** [item] replaces [match]: it takes its rank when [keepPosition], and the older row goes. */
    override suspend fun merge(item: CacheEntry, match: CacheEntry, keepPosition: Boolean) = withContext(Dispatchers.IO) {
        val pending = item.itemInfo as ShortcutEntity
        if (keepPosition) {
            pending.rank = (match.itemInfo as ShortcutEntity).rank
            dao.__updateAdapterOfShortcutEntity.handle(pending)
        }
        dao.deleteShortcuts(arrayListOf(match.itemInfo.id))
    }
}
