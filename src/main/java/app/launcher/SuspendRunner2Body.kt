package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The coroutine body that SettingsUpdater launches on creation: runs its update (runUpdater). */
class SuspendRunner2(private val updater: SettingsUpdater) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runUpdater(updater)
    }
}
