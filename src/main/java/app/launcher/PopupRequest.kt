package app.launcher

/** A request to open a popup on one notification (expanded). */
class PopupRequest(@JvmField val notification: NotificationStore.Notification)
