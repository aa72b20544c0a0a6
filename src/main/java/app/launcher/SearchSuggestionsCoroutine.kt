package app.launcher

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend

class SearchSuggestionsCoroutine(
    val queryMaybe: String,
    private val searchState: SearchSuggestionsState,
) {
    suspend operator fun invoke(results: FlowCollector<List<ShortcutAction3>>) {
        // Emitir una lista vacía antes de buscar.
        results.emit(emptyList())

        val query = queryMaybe
        if (query.isBlank()) {
            // Si no hay query, no hay items que mostrar.
            return
        }

        // Recibir las suggestions de Sesame.
        val frontend = searchState.launcherSettings
        val searchResult = suspendCoroutine<SearchResults?> { continuation ->
            val callback = SearchResultsCallback(continuation)
            if (frontend.hasRecentShortcuts()) {
                SesameFrontend.search(query, 0, 8, true, callback, 4)
            } else {
                continuation.resume(null)
            }
        }

        // Preparar las suggestions que se van a mostrar.
        var resultsParceled: ArrayList<ShortcutAction3>? = null
        val suggestions = searchResult?.suggestions
        if (searchResult != null && suggestions != null) {
            resultsParceled = ArrayList()
            for (sesameItem in suggestions) {
                // Si no estamos almacenando el query, omitir las suggestions.
                if (!searchState.isStoringQuery && sesameItem.type == "suggestion") continue

                // Empaquetar item.
                val appInfo = frontend.toItemModel(sesameItem) ?: continue

                val parceled = ShortcutAction3(searchState.itemContext, appInfo, 1, 1)
                resultsParceled.add(parceled)
            }
        }

        // Devolverlas.
        results.emit(resultsParceled ?: emptyList())
    }
}
