package app.launcher

/** The notification card popup (its controller is the drag-to-dismiss listener) under the name other files use. */
typealias NotificationCardController = launcher.DragDismissListener
