package app.launcher

/** Something shown in the home screen's overlay (a node of the dialog tree, as the app options find the popup they are shown over): it builds its view on the activity and hears registry updates while shown. */
abstract class Popup : TreeNode(), ResultListener {
    /** Set until the popup has been shown and its listeners released. */
    var isDirty = true

    override fun clearDirty() {
        isDirty = false
    }

    abstract override suspend fun render(activity: BaseActivity): PopupView

    open fun onShown() {}

    override fun onResult(result: Any?) {
        if (this is PagePathBuilder && result is UpdateModel) {
            onEvent(result, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, false)
        }
    }

    /**
     * One notification row of an item's popup (the stored notification of the Room table is the top-level
     * NotificationEntry): the notification, the item it is shown on, its loaded content and the query that
     * loaded it, whether it is shown expanded and selected, and what its row acts with.
     */
    class NotificationEntry(
        @JvmField val notification: NotificationStore.Notification,
        @JvmField val item: LauncherItem,
        @JvmField val content: NotificationStore.Content,
        @JvmField val query: EntryQuery,
        @JvmField val expanded: Boolean,
        @JvmField val selected: Boolean,
        @JvmField val notifications: NotificationStore,
        @JvmField val settings: Any?,
        @JvmField val actionHandler: Any?,
        @JvmField val iconProvider: Any?,
    )
}
