package app.launcher

import kotlinx.coroutines.CoroutineScope

internal fun SuggestionsRepository.fetchSuggestionsBlock(): suspend CoroutineScope.() -> Unit = {
    suggestionFetcher.fetch()
}
