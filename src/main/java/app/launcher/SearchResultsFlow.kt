package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The results of one query: what every search source found, in the order of the sources, again each
 * time one of them finds more.
 */
class SearchResultsFlow(
    flows: Array<out Flow<*>>,
    @Suppress("UNUSED_PARAMETER") watcher: SearchTextWatcher,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : Flow<List<Any?>> by combine<Any?, List<Any?>>(flows.asList(), { results: Array<Any?> -> results.toList() })
