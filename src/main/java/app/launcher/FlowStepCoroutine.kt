package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class FlowStepCoroutine(
    private val adapter: IconAdapter,
    private val state: ThemeState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        adapter.loadItems(state.hostContext)
    }
}
