package app.launcher

import kotlinx.coroutines.CoroutineScope

class TileCollector(
    private val appScope: CoroutineScope,
    private val store: ItemRepository,
    private val resultStore: ResultUtils,
    private val cacheScope: AppList,
    private val pending: CoroutineScope,
    private val dispatcher: ContextProvider,
    private val cachedResults: AppScopeAccess,
    private val resultSink: UsageRepository
) {

    suspend fun collectTiles(target: TileReceiver) {
        val state = BatchState(1)
        val tiles = store.getWidgetsCopy().filter { it.isLoadable() }.mapNotNull {
            val key = applyFilter(resultStore, it) ?: return@mapNotNull null
            val value = withContext(BackgroundWork.dispatcher) {
                cachedResults.loadWidgetIcon(it)
            } ?: return@mapNotNull null
            TileResult(it, key, collectLabels(value, key))
        }
        resultSink.startUsageFlow(TileBatch(state, this, target, tiles, 0))
    }
}
