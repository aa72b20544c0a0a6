/*
 * Turns the first three quick-search results into buttons, dropping any without a shortcut item,
 * and passes the list to consumer, empty when the search returns null.
 */
package app.launcher

suspend fun AppPanel.sesameQuickSearch(query: String, consumer: SuspendInvoker) {
    val items = bridge.quickSearch(query)?.quickSearchResults
        ?.take(3)?.mapNotNull {
            (settings as ShortcutSettings).toShortcutItem(it)?.let {
                QuickSearchButton(
                    fragment, it, drawer.context, drawer.settings, drawer.scope)
            }
        } ?: emptyList()
    consumer(items)
}
