package app.launcher

import kotlinx.coroutines.CoroutineScope

class RefreshLambda(
    private val source: IconPackLoader,
    private val target: IconTarget
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (source.resultHandler as CustomIconResetter).resetCustomIcon(target, null, false)
    }
}
