/*
 * Asks the icon pack's action handler to show its unavailable dialog for the given cache entry.
 */
package app.launcher

suspend fun waitForLoad(pack: IconPack, entry: CacheEntry) {
    pack.actionHandler.showUnavailableDialog(entry)
}
