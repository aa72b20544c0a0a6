package app.launcher

import org.koin.java.KoinJavaComponent

/** What the search suggestions make their engine with and ask about the network: the API client. */
typealias SearchEngineProvider = ConnectivityHolder

/** The web search engine of the given name: the one the suggestion setting selects. */
operator fun SearchEngineProvider.invoke(@Suppress("UNUSED_PARAMETER") name: String): SearchEngine =
    KoinJavaComponent.get<WebSearchSuggestions>(WebSearchSuggestions::class.java).let { it.selectedEngine ?: it.createEngine(-1)!! }
