package app.launcher

/**
 * Reads the snoozed notifications again through [ItemListLoader.holder]: the still batched ones first, the
 * released (held) ones second; null when both lists are what the loader already shows.
 */
@Suppress("UNCHECKED_CAST")
fun ItemListLoader.loadItemPairs(
    held: List<AppShortcutItem>,
    batched: List<AppShortcutItem>,
): Pair<List<AppShortcutItem>, List<AppShortcutItem>>? {
    val split = holder.partitionSnoozedNotifications()
    val newBatched = split.batched as List<AppShortcutItem>
    val newHeld = split.held as List<AppShortcutItem>
    if (newBatched == batched && newHeld == held) {
        return null
    }
    return Pair(newBatched, newHeld)
}
