package app.launcher

import android.net.Uri

/**
 * A web search engine offered for search suggestions: its id (as stored in the
 * WEB_SEARCH_SUGGESTIONS_ENGINE preference), label, icon and colour resources, the
 * search URL format and the suggestion URL format (each with one %s for the query).
 */
abstract class SearchEngine(
    @JvmField val id: Int,
    @JvmField val nameRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val colorRes: Int,
    webSearchUrl: String,
    @JvmField val suggestionUrl: String
) {
    @JvmField val urlFormat: String = webSearchUrl

    /** The search URL format (SuggestionLoader's name for it). */
    val template: String get() = urlFormat

    /** The name a suggestion request asks for this engine by: its id, as the preference stores it. */
    val engineName: String get() = id.toString()

    /** The suggestion URL for [query]. */
    fun formatUrl(query: String): String = String.format(suggestionUrl, Uri.encode(query))

    abstract suspend fun getSuggestions(query: String): List<String>
}
