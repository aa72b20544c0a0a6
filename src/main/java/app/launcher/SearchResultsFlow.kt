package app.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The results of one query: what every search source found, merged in the order of the search
 * ([mergeLists5] for the empty query's five sources, mode 0; [mergeLists14] for a query's fourteen, mode 1),
 * again each time one of them finds more.
 */
class SearchResultsFlow(
    sources: Array<out ConstraintState?>,
    watcher: SearchTextWatcher,
    mode: Int,
) : Flow<Any?> by combineTransform<List<Any>, Any?>(sources.map { it.asFlow() }, { lists: Array<List<Any>> ->
    val collector = EmitInvoker(this)
    if (mode == 0) mergeLists5(collector, lists, watcher) else mergeLists14(collector, lists, watcher)
})

/** A source's values as a flow; a source that has nothing gives one empty list. */
@Suppress("UNCHECKED_CAST")
private fun ConstraintState?.asFlow(): Flow<List<Any>> {
    val state = this ?: return flowOf(emptyList())
    return flow {
        val target = this
        state.execute(EmitInvoker(target as kotlinx.coroutines.flow.FlowCollector<Any?>))
    }
}

/** Hands each value a source or the merge gives on to [collector]. */
private class EmitInvoker(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>) : SuspendInvoker {
    override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}
