/*
 * Passes a failed shortcut operation and its entry to the action handler, flag true.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

suspend fun ShortcutOpCoroutine(itemHandler: IconPack, cacheEntry: CacheEntry, e: NougatShortcutOpException) {
    itemHandler.actionHandler.handleOpFailure(cacheEntry, e, true)
}
