package app.launcher

import b.MultiActionFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class TileCollector(
    @JvmField val appScope: CoroutineScope,
    @JvmField val store: ItemRepository,
    @JvmField val resultStore: Body,
    @JvmField val cacheScope: AppList,
    @JvmField val pending: CoroutineScope,
    @JvmField val dispatcher: PopupWidgetPresenter,
    @JvmField val cachedResults: AppList,
    @JvmField val resultSink: UsageRepository
) {
    // The same fields under the names the sheet's actions read them by.
    @JvmField val source: CoroutineScope = pending
    @JvmField val scope: CoroutineScope = pending
    @JvmField val lookupKey: AppList = cachedResults
    val appList: AppList get() = cacheScope
    val sourceProvider: ItemRepository get() = store
    val tileLoader: PopupWidgetPresenter get() = dispatcher
    /** The options sheet this was opened from, where a new folder's editor opens (PopupWidgetPresenter.loadState). */
    @JvmField var tileListener: ResultSink? = null

    /** The screens, where a folder's pop-up editor opens (from the container, as Koin resolves it by type). */
    val eventBus: ScreenController get() = GlobalContext.get().get()
    val tileConfig: ScreenController get() = eventBus

    suspend fun collectTiles(target: IconTarget) {
        val state = DayHolder(1)
        val tiles = (store.getWidgetsCopy() as List<CacheEntry>).filter { it.isLoadable() }.mapNotNull {
            val key = applyFilter(resultStore, it) ?: return@mapNotNull null
            val value = withContext(Dispatchers.IO) {
                cachedResults.loadEntry(it)
            } ?: return@mapNotNull null
            SelectionHolder(it, key, collectLabels(value, key))
        }
        resultSink.startUsageFlow(MultiActionFunction(state, this, target, tiles, 0))
    }
}
