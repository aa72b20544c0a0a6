package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun SuggestionsRepository.fetchSuggestionsBlock(): suspend CoroutineScope.() -> Unit = {
    suggestionFetcher.fetch()
}

/** The "morning-mode" link as a coroutine body: turns morning mode on or off. */
class SuggestionsFetchTask(
    private val handler: DeepLinkHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        handler.morningModeToggler.toggleMorningMode()
    }
}
