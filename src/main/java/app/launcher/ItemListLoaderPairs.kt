package app.launcher

/**
 * Reads the snoozed notifications again through [ItemListLoader.holder]: the still batched ones first, the
 * released (held) ones second, each notification as the row context the batched notifications' section reads
 * (BatchedNotificationSection.buildItems); null when both lists hold the notifications the loader already shows.
 */
@Suppress("UNCHECKED_CAST")
fun ItemListLoader.loadItemPairs(
    held: List<AppShortcutItem>,
    batched: List<AppShortcutItem>,
): Pair<List<AppShortcutItem>, List<AppShortcutItem>>? {
    val split = holder.partitionSnoozedNotifications()
    val newBatched = split.batched as List<AlertEntry>
    val newHeld = split.held as List<AlertEntry>
    if (newBatched == entriesOf(batched) && newHeld == entriesOf(held)) {
        return null
    }
    return Pair(rowsOf(newBatched) as List<AppShortcutItem>, rowsOf(newHeld) as List<AppShortcutItem>)
}

/** The notifications of rows that [loadItemPairs] made. */
private fun entriesOf(rows: List<*>): List<AlertEntry> = rows.map { (it as ShortcutContext).alertEntry }

private fun ItemListLoader.rowsOf(entries: List<AlertEntry>): List<ShortcutContext> {
    val context = holder.context
    return entries.map { ShortcutContext(it, context, GestureScope(context)) }
}
