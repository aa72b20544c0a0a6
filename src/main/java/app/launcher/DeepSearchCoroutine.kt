/*
 * Turns a query of the form "packKey rest" into a single deep-search result and emits it to the
 * collector. The query's first word is matched against the available icon packs' prefix keys. A
 * query that matches no pack emits the empty result. A match emits a list that may begin with a
 * suggestion entry, followed by one request entry for that pack.
 */
package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SearchHolder.deepSearch(collector: FlowCollector<Any?>, query: String) {
    val packs = wrapper.packs
    val trimmed = query.trimStart().lowercase()

    // Detect "packKey query" pattern
    var matchedPack: IconPackProvider? = null
    var searchQuery = ""

    // For example, "  Pack.Key Hello " becomes "pack.key hello ", giving the prefix "pack.key" and
    // the rest "hello". The dot may appear anywhere in the query, and because the query is
    // lowercased, only lowercase prefix keys can match.
    if (trimmed.contains(".")) {
        val firstSpace = trimmed.indexOfFirst { it.isWhitespace() }
        if (firstSpace != -1) {
            val prefix = trimmed.substring(0, firstSpace)
            val rest = trimmed.substring(firstSpace + 1).trimEnd()
            matchedPack = packs.value.find { it.prefixKey == prefix }
            if (matchedPack != null) {
                searchQuery = rest
            }
        }
    }

    // A query with no dot, no whitespace after its first word, or no pack whose prefixKey equals
    // that word ends here.
    if (matchedPack == null) {
        collector.emit(EmptyResultList)
        return
    }

    val pack = matchedPack
    val items = Capitalizer.createList<SearchResultEntry>()

    // Only non-pro users get the suggestion, and it comes before the deep-search entry.
    if (!proState.value.isPro) {
        items.add(suggestion.value)
    }

    items.add(RequestFactory.createRequest(
            config = config,
            value =
            searchQuery.ifEmpty {
                DimenUtils.formatSecondaryText(
                    appContext,
                    R.string.deep_search_result_secondary_text,
                    appContext.getString(pack.userId),
                ).toString()
            },
            // Without a query the pack's label is the title, otherwise it goes below the query
            secondaryText =
            if (searchQuery.isNotEmpty()) {
                DimenUtils.formatSecondaryText(
                    appContext,
                    R.string.deep_search_result_secondary_text,
                    appContext.getString(pack.userId),
                ).toString()
            } else {
                null
            },
            openAppDetails = true,
            metadata = 412316860423L,
            results =
                SearchAction(
                    prefix = if (searchQuery.isEmpty()) "" else searchQuery,
                    packProvider = pack,
                    receiver = this@deepSearch,
                ),
        )
    )

    // Build runs only after every entry is added, so the collector gets the whole list in a single
    // emission.
    collector.emit(Capitalizer.build(items))
}
