package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Moves the arcade game's view to [state] at [position] (0 to 1 along the width), [speed] times as
 * fast as at the start (RedrawEvent kind 16 launches it on the default dispatcher).
 */
class ScaleTask(
    private val holder: WakeLockHolder,
    private val state: Int,
    private val position: Float,
    private val speed: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            holder.animateTo(state, position, speed)
        }
    }
}
