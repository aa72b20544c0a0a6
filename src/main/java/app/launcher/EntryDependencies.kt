package app.launcher

/** What a popup's notification rows need: the store, the settings, the action handler and the icon provider. */
class EntryDependencies(
    @JvmField val notifications: NotificationStore,
    @JvmField val settings: Any,
    @JvmField val actionHandler: Any,
    @JvmField val iconProvider: Any
)
