@file:JvmName("TileSupport")

package app.launcher

/** The item as the store holds it (its stored instance when there is one), looked up before the folder rows are added. */
fun prefetch(store: ItemRepository, target: IconTarget): IconTarget = store.getReplacement(target)

/** The folder's own feed (the items of its pop-up) in [lists], for a folder shortcut; null for other shortcuts. */
fun applyFilter(lists: Body, entry: CacheEntry): FeedList? =
    if (entry.isInItemList) findFeed(lists, entry) else null

/** The items of the [folder]'s feed, the folder itself left out. */
fun collectLabels(folder: IconTarget, feed: FeedList): ArrayList<IconTarget> =
    feed.items.filterTo(ArrayList()) { it != folder }
