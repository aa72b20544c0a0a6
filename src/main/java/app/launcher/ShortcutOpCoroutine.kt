package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException

suspend fun ShortcutOpCoroutine(itemHandler: IconPack, cacheEntry: CacheEntry, e: NougatShortcutOpException) {
    itemHandler.itemStore.removeItem(cacheEntry, error = e, legacyApi = true)
}
