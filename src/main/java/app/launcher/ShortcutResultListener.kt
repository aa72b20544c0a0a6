package app.launcher

import android.content.pm.ShortcutInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Waits in the shortcut channel for the pinned [shortcutInfo] of [key]'s app: once the channel fires, it
 * resumes [continuation] with the shortcut's item (its stored row, stored now where missing).
 */
class ShortcutResultListener(
    private val launcherHost: ShortcutCreator,
    private val continuation: CancellableContinuation<CacheEntry>,
    private val shortcutInfo: ShortcutInfo,
    private val key: IconKey,
) : Runnable {
    override fun run() {
        (launcherHost.channel as ShortcutChannel).listeners.unregisterListener(this)
        KoinJavaComponent.get<AppScope>(AppScope::class.java).launch {
            continuation.resumeWith(runCatching { launcherHost.shortcutDao.awaitShortcut(key, shortcutInfo) })
        }
    }
}
