package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

/**
 * Sets the shortcut's pinned state to true, logging a [NougatShortcutOpException] on failure.
 */
suspend fun ShortcutCreator.changeShortcutPinned(request: CacheEntry) {
  try {
    changeShortcutPinnedState(request, true)
  }
  catch (e: NougatShortcutOpException) {
    ErrorLogger.logError(e)
  }
}
