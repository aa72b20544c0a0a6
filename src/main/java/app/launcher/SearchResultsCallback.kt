package app.launcher

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SuggestOnComplete

/** Hands Sesame's search results to the search waiting for them. */
class SearchResultsCallback(private val continuation: Continuation<SearchResults?>) : SuggestOnComplete {
    override fun onComplete(results: SearchResults) {
        continuation.resume(results)
    }
}
