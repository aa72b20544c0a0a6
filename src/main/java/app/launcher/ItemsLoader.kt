package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The block that loads the items of [source] from its start (FetchCoordinator runs it in the background). */
class ItemsLoader(private val source: ItemSource) : suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = source.loadItems(0L)
}
