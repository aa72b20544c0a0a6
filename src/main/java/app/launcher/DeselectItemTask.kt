package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Unchecks a shortcut in a feed editor once it is removed from the feed ([setFlag]; AppScope3 launches it). */
class DeselectItemTask(
    private val screen: AppScope3,
    private val item: IconTarget,
    private val key: BooleanLatch,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setFlag(screen, item, key)
    }
}
