package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Redraws the icon previews of the Anycons customize sheet after its style changed. */
class CacheTrimJob(
    private val adapter: IconAdapter,
    private val sheet: ThemeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadItems(sheet.appContext as AppContext3)
    }
}
