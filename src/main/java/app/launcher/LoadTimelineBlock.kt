package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The agenda's reload (AgendaAdapter.loadTimeline): the data source loads again and the agenda shows the result. */
class LoadTimelineBlock(
    private val adapter: AgendaAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.dataSource.reload()
        adapter.refreshItems()
    }
}
