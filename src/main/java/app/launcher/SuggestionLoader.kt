/*
 * Builds the list of web-search items for one query and hands it to a FlowCollector in up to two
 * steps. The first list goes out at once, with the header, a search item for the query, and either
 * the cached suggestions or the data-restriction item. After that, unless data is restricted,
 * fresh suggestions are fetched and a second list replaces the first, showing either the results
 * or a hint item. provider.engines acts as a cache shared between calls: it is read for the first
 * list, then replaced, cleared, or left unchanged.
 */
package app.launcher

import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionLoader(
    private val provider: SearchSuggestionsRepository,
    private val query: String,
    private val keyName: String,
) : suspend (FlowCollector<List<Suggestion>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<Suggestion>>) {
        // Build search engine URL

        var searchUrl: SearchUrl? = null

        val settings = provider.suggestionSettings
        val selectedEngine = settings.selectedEngine
        // searchUrl stays null unless an engine is selected, and in that case the collector gets
        // an empty list and nothing else happens.
        if (selectedEngine != null && settings.hasSelectedEngine()) {
            // The query is trimmed and URI-encoded before being put into the template, so "a b "
            // becomes "a%20b".
            searchUrl = SearchUrl(query,
                String.format(selectedEngine.template, Uri.encode(query.trim())))
        }
        if (searchUrl == null) {
            collector.emit(emptyList())
            return
        }

        // Drop cached suggestions whose first letter differs from the query's

        if (provider.engines.isNotEmpty()) {
            // The cache is kept only if the first title and the query start with the same letter,
            // ignoring case. For example, "Apple" survives the query "apricot" but not "banana".
            // An empty title or query also clears it.
            val firstEngine = provider.engines.first()
            val name = firstEngine.title
            if (name.isEmpty() || query.isEmpty()) {
                provider.engines = emptyList()
            } else if (name[0].lowercaseChar() != query[0].lowercaseChar()) {
                provider.engines = emptyList()
            }
        }

        // Prepare search item

        val searchItemUrl = searchUrl.url
        val resultEngine =
            provider.resultBox.createRequest(
                title = searchUrl.title,
                isWebUrl = true,
                type = DisplayMode.SEARCH,
                key = 412316860424L,
                handler = { provider.openUrl(searchItemUrl) })

        // Immediately show prefix & search item, then continue

        collector.emit(buildList {
            add(provider.header)
            add(resultEngine)
            if (provider.isDataRestricted) {
                add(provider.lazyNetworkProvider)
            } else {
                addAll(provider.engines)
            }
        })

        // Retrieve suggestions

        if (provider.isDataRestricted) {
            // Clearing the cache and returning means the first list is the only one emitted and no
            // fetch is made.
            provider.engines = emptyList()
            return
        }
        provider.debounceQuery(query, keyName)

        val result = try {
            // Only the first four entries are used, and each gets a new key. url is copied into a
            // local so each handler opens its own entry's address.
            Result.success(provider.suggestionSettings.fetchSuggestions(query).take(4).map { entry ->
                val url = entry.url
                provider.resultBox.createRequest(
                    title = entry.title,
                    isWebUrl = true,
                    type = DisplayMode.SEARCH,
                    key = IdCounter.counter.getAndIncrement(),
                    handler = { provider.openUrl(url) })
            })
        } catch (e: ServerConnectionException) {
            // Only ServerConnectionException is caught, so any other exception escapes invoke.
            Result.failure(e)
        }

        collector.emit(buildList {
            add(provider.header)
            add(resultEngine)
            result.onSuccess { items ->
                provider.engines = items
                addAll(items)
            }
            // Show a hint item when the suggestions couldn't be loaded
            result.onFailure { error ->
                val connectionError = error as ServerConnectionException
                // On failure the cache is left as it was, and this hint item takes the place of
                // the suggestions.
                add(provider.resultBox.createRequest(
                    titleRes = R.string.web_suggestions_data_saver_enabled_less_results,
                    descriptionRes = R.string.button_tap_to_learn_more,
                    iconRes = R.drawable.ic_ip_act_no_internet_connection,
                    isWebUrl = true,
                    key = 412316860429L,
                    handler = { provider.onConnectionErrorClicked(connectionError) }))
            }
        })
    }
}
