package core

import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine of a recreated home activity: lays it out again with the insets it already has. */
class RecreateTask(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // a recreated activity gets no new insets: lay out with the ones it has
        activity.onInsetsOrHeightChanged(true)
    }
}
