package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Collects the changes for [key] and passes them on to [listener].
 */
suspend fun RemoteFetchCoroutine(listener: ScreenListener, key: String) {
    listener.ResourceFeedConfig
        .applyTextChange(key)
        .collect { if (it is Preference.Change.Language) listener.onLocaleChanged() }
}

/** The search of one query on the search screen: runs the screen's text watcher and shows each batch of results. */
class RemoteFetchCoroutine(
    private val screen: ScreenConfig,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val watcher = screen.preferenceListener ?: return
        watcher.applyTextChange(query).collect { results ->
            if (screen.query == query) {
                screen.items = results as? List<*> ?: listOf(results)
                screen.refresh()
            }
        }
    }
}
