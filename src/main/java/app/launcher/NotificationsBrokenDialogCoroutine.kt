/*
 * Shows the notifications-broken title and explanation through the shared dialogs object, using
 * the holder's digest for context and scope.
 */
package app.launcher

import dralalio.launcher.R

// Shows the dialog explaining that notifications are broken.
private suspend fun NotificationsBrokenDialogCoroutine(owner: ListenerHolder) {
    val digest = owner.digest
    // The callback is neutral and carries the same digest.
    val callback = DialogCallback(isNeutral = true, digest = digest)
    PendingPurchasesConfig.dialogs.showDialog(digest.context, digest.scope, R.string.dialog_notifications_broken_title, R.string.dialog_notifications_broken_text_explanation, callback)
}
