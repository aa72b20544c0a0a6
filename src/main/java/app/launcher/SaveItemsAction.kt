/*
 * Reloads the popup's action shortcuts for its launcher item from the widget host, then rebuilds
 * the item list and pushes it to popupHelper.
 */
package app.launcher

class SaveItemsAction(private val source: PopupPresenter) {
    suspend operator fun invoke() {
        val widgetHost = source.context.widgetHost as ShortcutCreator
        source.items = widgetHost.loadActionShortcuts(
            source.launcherItem
        )
        val listItems = source.buildItemList()
        source.popupHelper.updateModel(
            null,
            items = listItems
        )
    }
}
