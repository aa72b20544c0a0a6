package app.launcher

import kotlinx.coroutines.delay

internal suspend fun releaseWakeLock(holder: ActivityDependencyLauncher) {
    // Keep the lock for two more seconds, then release it
    delay(2000)

    val wakeLock = holder.wakeLock
    if (wakeLock != null) {
        wakeLock.lock.release()
    }
}
