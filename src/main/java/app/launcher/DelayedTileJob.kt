package app.launcher

import kotlinx.coroutines.CoroutineScope

class DelayedTileJob(
    private val shouldDelay: Boolean,
    private val source: ToggleState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (shouldDelay) {
            delay(500)
        }

        dispatch(source.mainDispatcher, ViewStateFactory(
            source.screen,
            source.gridAdapter.picker,
            source.gridAdapter.images,
            source.gridAdapter.controller,
            source.gridAdapter.scope))
    }
}
