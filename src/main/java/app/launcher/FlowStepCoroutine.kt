package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Draws the customize sheet's preview icons again after its material line thickness changed. */
class FlowStepCoroutine(
    private val adapter: IconAdapter,
    private val sheet: ThemeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadItems(sheet.appContext as AppContext3)
    }
}
