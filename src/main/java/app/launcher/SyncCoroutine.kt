/*
 * Runs one sync pass: without shortcut access it does nothing; otherwise it loads shortcuts from
 * the saved feed, then switches screen and flushes the cache.
 */
package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException

internal suspend fun SyncCoroutine(builder: AppOptionsBuilder) {
    if (!builder.shortcutController.checkShortcutAccess()) return
    try {
        builder.shortcutCreator.loadShortcuts(builder.target, builder.listsProvider.savedFeed)
    } catch (e: ShortcutCreationException) {
        builder.errorSink.handle(e, null)
        // A load failure skips the screen switch and the cache flush entirely.
        return
    }
    try {
        builder.appInfo.pendingRequest = null
        val initialLabel = (builder.dispatcher.navigator.run {
            ChangeSetUpdate(
                null,
                detailsRef,
                listener,
                widgetCreator
            )
        })
        builder.dispatcher.switchScreen(initialLabel)
        builder.cache.flush()
    } catch (e: ShortcutCreationException) {
        builder.errorSink.handle(e, null)
    }
}
