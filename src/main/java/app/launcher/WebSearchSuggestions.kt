/*
 * Serves web search suggestions from the engine whose id is stored in shared preferences, and
 * returns nothing when that engine is the -1 placeholder or is on a remotely configured disabled
 * list. A preference listener rebuilds the engine whenever its key changes, and dismiss rereads
 * the disabled list. fetchSuggestions wraps loadSuggestions so that I/O failures surface as
 * ServerUnreachableException.
 */
package app.launcher

import android.content.SharedPreferences
import android.net.Uri
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerUnreachableException
import java.io.IOException

class WebSearchSuggestions(
    private val preferences: SharedPreferences,
    private val engineFactory: AppContextHolder,
    private val settings: SettingsStore
) : SharedPreferences.OnSharedPreferenceChangeListener, Dismissible {

    var selectedEngine: SearchEngine? = null
    /**
     * Starts empty and is replaced in init and on each dismiss.
     */
    private var disabledEngines: List<Int> = EmptyShortcutList.EMPTY

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
        // A missing preference falls back to -1, the disabled placeholder engine.
        selectedEngine = createEngine(preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
        settings.preferences.registerListener(this)
        disabledEngines = readDisabledEngines()
    }

    override fun dismiss() {
        disabledEngines = readDisabledEngines()
    }

    /** The ids of the engines the remote settings turned off (stored as numbers or their text). */
    private fun readDisabledEngines(): List<Int> =
        ActivityOptionsHelper.readList(settings, "disabled_web_search_suggestion_engines")
            ?.mapNotNull { it.toDoubleOrNull()?.toInt() }
            ?: emptyList()

    suspend fun loadSuggestions(query: String): Any? {
        val engine = selectedEngine ?: return EmptyShortcutList.EMPTY
        // The -1 placeholder is non-null, so it is rejected here rather than by the null check
        // above.
        if (!hasSelectedEngine() || engine.id in disabledEngines) {
            return EmptyShortcutList.EMPTY
        }

        // Suggestions equal to this SearchUrl's key are filtered out below. Duplicates are then
        // removed, and the first occurrence of each keeps its order.
        val searchUrl = selectedEngine?.let {
            if (!hasSelectedEngine()) return@let null

            val urlFormat = it.urlFormat
            val argsArr = arrayOf(Uri.encode(TextUtils2.normalize(query).toString()))
            val url = String.format(urlFormat, *argsArr)
            SearchUrl(query, url)
        }

        val suggestions = engine.getSuggestions(query)

        return suggestions.asSequence()
            .filter { it != searchUrl?.key }
            .distinct()
            .map { WebSuggestion(it, engine) }
            .toList()
    }

    /** The suggestions for [query] (SuggestionLoader's); an engine that can't be reached fails as the server does. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSuggestions(query: String): List<WebSuggestion> = try {
        loadSuggestions(query) as List<WebSuggestion>
    } catch (e: IOException) {
        throw ServerUnreachableException(e)
    }

    fun hasSelectedEngine(): Boolean {
        val id = selectedEngine?.id
        return id != null && id != -1
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE") {
            selectedEngine = createEngine(preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1))
        }
    }

    /**
     * Id -1 maps to a placeholder with empty URL strings, and ids 0 and 1 map to network engines.
     * Any other id gives null, which loadSuggestions answers with an empty result.
     */
    fun createEngine(engineId: Int): SearchEngine? {
        return when (engineId) {
            -1 -> DummySearchEngine(
                -1,
                R.string.disable_web_search_suggestions_option,
                R.drawable.ic_ip_act_prohibit,
                R.color.grey_600,
                "",
                ""
            )
            0 -> GoogleSuggestionSource(engineFactory)
            // The cast throws unless engineFactory is also a ConnectivityHolder.
            1 -> DuckDuckGoSuggestions((engineFactory as ConnectivityHolder).httpClient)
            else -> null
        }
    }
}
