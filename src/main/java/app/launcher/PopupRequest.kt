package app.launcher

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput

/** A request to open a popup on one notification (expanded). */
class PopupRequest(@JvmField val notification: NotificationStore.Notification) : ActionList {
    /** The notification's reply action: the first one that takes text input. */
    val action: Notification.Action
        get() = notification.sbn.notification.actions.first { !it.remoteInputs.isNullOrEmpty() }

    /** The input of [action] that the reply text goes to. */
    val remoteInput: RemoteInput
        get() = action.remoteInputs.first { it.allowFreeFormInput }

    val pendingIntent: PendingIntent
        get() = action.actionIntent
}

/** The reply action of a popup's open request (the notification card's reply field shows its title). */
val ActionList.action: Notification.Action
    get() = (this as PopupRequest).action
