package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending closure body for the composed coroutine: load an icon off-thread
 * and post the result back on the calling coroutine context.
 */
class PreviewDrawableLoader(
    val view: Owner,
    val coordinator: AlertCollection,
) : ScopedAction {

    override suspend fun invoke(scope: CoroutineScope) {
        val drawable =
            withContext(Dispatchers.IO) { LoadIconCoroutine(view, coordinator).invoke(this) }
        view.icon = drawable
        view.notifyIconLoaded()
    }
}
