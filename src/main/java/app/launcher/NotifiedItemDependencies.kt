package app.launcher

/** What a popup's item rows with a notification need. */
class NotifiedItemDependencies(
    @JvmField val iconLoader: Any,
    @JvmField val notifications: NotificationStore
)
