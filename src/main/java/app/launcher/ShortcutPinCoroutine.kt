/*
 * Accepts the activity's pending pin request through the shortcut manager, saves the resulting
 * item to the feed, and then has the home view model scroll to that item.
 */
package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

suspend fun ShortcutPinCoroutine(addItem: AddItemActivity) {
    val shortcutManager: NougatShortcutManager =
        addItem.widgetConfigLazy.value as NougatShortcutManager

    val item = shortcutManager.acceptPinRequest(addItem.pinItemRequest)

    val index = AddItemActivity.DEFAULT_INDEX
    val database = addItem.dispatcherLazy.value as FeedManagerImpl
    database.savedFeed.addSingle(item)
    val viewModel = addItem.resultLazy.value as HomeScrollViewModel
    viewModel.applyScrollTarget(item, addItem.getConfig().homeFragment)
}
