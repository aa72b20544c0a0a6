package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The folder tile of an item's pop-up (ViewActionHandler kind 0), after the item was added to the folder:
 * redraws the folder [entry] on the main thread ([holder] is the "Add to category" sheet's collector).
 */
class ActionInvokeTask(
    private val holder: TileCollector,
    private val entry: CacheEntry,
) : suspend (Any?) -> Unit {
    // As the Java caller creates it: with the completion of a Java suspend lambda (unused)
    constructor(holder: TileCollector, entry: CacheEntry, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(holder, entry)

    override suspend fun invoke(scope: Any?) {
        withContext(Dispatchers.Main) {
            GlobalContext.get().get<ItemRegistry>().notifyItemChanged(entry)
        }
    }
}
