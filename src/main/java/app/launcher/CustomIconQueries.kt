package app.launcher

import android.content.ComponentName

/**
 * The items of the item store (bound as [EmptyMarker]) whose custom icon comes from one of the
 * [iconPacks] (the packs' package names or components).
 */
fun EmptyMarker.getCustomIcons(iconPacks: Collection<*>): List<IconTarget> {
    val store = this as ItemRepository
    val packs = iconPacks.map { (it as? ComponentName)?.packageName ?: it.toString() }
    if (packs.isEmpty()) return emptyList()
    val query = DatabaseQuery.acquire(
        "SELECT item_id, item_type FROM CustomIcon WHERE source_ippn IN (" + packs.joinToString(",") { "?" } + ")",
        packs.size
    )
    packs.forEachIndexed { index, pack -> query.bindString(pack, index + 1) }
    val keys = ArrayList<FeedKey>()
    try {
        store.database.query(query, null).use { cursor ->
            while (cursor.moveToNext()) {
                keys.add(FeedKey(cursor.getInt(0), cursor.getInt(1)))
            }
        }
    } finally {
        query.release()
    }
    return keys.mapNotNull { store.findItem(it, false) }
}
