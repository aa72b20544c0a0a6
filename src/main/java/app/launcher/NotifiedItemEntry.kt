package app.launcher

/** An item row of a popup list that shows the item's notification. */
class NotifiedItemEntry(
    owner: LauncherItem,
    item: LauncherItem,
    @JvmField val notification: NotificationStore.Notification,
    index: Int,
    openable: Boolean,
    @JvmField val isCurrent: Boolean,
    @JvmField val overlay: OverlayController,
    iconLoader: Any,
    @JvmField val notifications: NotificationStore
) : ItemEntry(owner, item, index, openable, if (isCurrent) 1 else 0, iconLoader, 48)
