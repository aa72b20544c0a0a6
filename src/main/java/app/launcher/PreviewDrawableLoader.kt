package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspending closure body for the composed coroutine: load an icon off-thread
 * and post the result back on the calling coroutine context.
 */
class PreviewDrawableLoader(
    val view: Owner,
    val coordinator: AlertCollection,
) : suspend (CoroutineScope) -> Unit {

    /** As UpdateStateContinuation creates it; the coroutine that runs it hands in its own continuation. */
    constructor(view: Owner, coordinator: AlertCollection, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(view, coordinator)

    override suspend fun invoke(scope: CoroutineScope) {
        val drawable =
            withContext(Dispatchers.IO) { view.loadIcon(coordinator) }
        view.icon = drawable
        view.notifyIconLoaded()
    }
}
