/*
 * Wraps a suspend step as a suspend lambda over CoroutineScope: the private function has the
 * loader's popup presenter load state for the icon target, passing the loader's dispatcher and
 * page state.
 */
package app.launcher

private suspend fun FetchCoroutine(loader: AppOptionsBuilder, request: IconTarget) {
    val presenter = loader.popupPresenter
    val screen = loader.dispatcher
    val pageState = loader.pageState
    presenter.loadState(request, screen, pageState)
}

/** [FetchCoroutine] as a block for CoroutineLauncher.launch (AppActionHandler: edit the parent's pop-up). */
class FetchCoroutine(
    private val loader: AppOptionsBuilder,
    private val request: IconTarget,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores scope and calls the private function directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        FetchCoroutine(loader, request)
    }
}
