package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Checks a shortcut in a feed editor (AppScope3 launches it for shortcuts that must be loaded first). */
class SelectItemTask(
    private val screen: AppScope3,
    private val item: IconTarget,
    private val key: BooleanLatch,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.applySelection(item, true, key)
    }
}
