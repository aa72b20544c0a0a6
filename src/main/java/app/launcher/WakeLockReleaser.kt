package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun releaseWakeLock(holder: WakeLockHolder) {
    // Keep the lock for two more seconds, then release it
    delay(2000)

    val wakeLock = holder.wakeLock
    if (wakeLock != null) {
        wakeLock.lock.release()
    }
}

/** [releaseWakeLock] as the block the arcade game launches when it ends (RedrawEvent kind 14). */
class WakeLockReleaser(
    private val holder: WakeLockHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = releaseWakeLock(holder)
}
