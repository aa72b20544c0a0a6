package app.launcher

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

/** A source of web search suggestions, which follows the suggestion settings. */
abstract class SuggestionsBase : SharedPreferences.OnSharedPreferenceChangeListener {

    /** The suggestions for [query] from the engine named [providerName] (any engine when blank). */
    abstract fun suggestionsFor(query: String, providerName: String): Flow<List<WebSuggestion>>

    abstract fun canSuggest(query: String): Boolean
}
