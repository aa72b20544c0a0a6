/*
 * Suspendable task that runs loadShortcutOp on the EVENT_BASIC_PROJECTION dispatcher and unpins
 * the shortcut only when that check returns true.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.withContext

class ShortcutOpTask(
    private val shortcutHost: NougatShortcutManager,
    private val shortcut: CacheEntry?
) {
    suspend operator fun invoke() {
        val ok = withContext(IoDispatcher.EVENT_BASIC_PROJECTION) {
            loadShortcutOp(shortcutHost, shortcut)
        }
        if (!ok) return

        // A NougatShortcutOpException while unpinning is logged and swallowed, so invoke still
        // returns normally.
        try {
            shortcutHost.changeShortcutPinnedState(shortcut, false)
        } catch (e: NougatShortcutOpException) {
            ErrorLogger.logError(e)
        }
    }
}
