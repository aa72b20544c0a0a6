package app.launcher

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener

// Helpers under the names NotificationDigest calls them by.

/** Whether two texts are the same, either of them possibly null. */
fun equalsText(first: CharSequence?, second: CharSequence?): Boolean = TextUtils.equals(first, second)

/** Highlights [key] on the settings screen the intent opens ([IntentLauncher.putExtra]). */
fun putComponentExtras(intent: Intent, key: String): Intent = IntentLauncher.putExtra(intent, key)

/** Starts [intent] from [context] ([IntentLauncher.launch]). */
fun intend(intent: Intent, context: Context, view: View?) = IntentLauncher.launch(intent, context, view)

/** Shows the dialog that [build] fills in on [navigator]'s pages and suspends until it is answered; the answer. */
suspend fun awaitDialog(navigator: AppScope, build: DialogHost2.() -> Unit): Any? = Objects2.postAndAwait(navigator, build)

private fun DialogHost2.addAnswer(text: CharSequence, answer: Decision) {
    DialogItems.setPositiveButton(this, text, null, false, false, false, { _: View ->
        result = answer
    }, 62)
}

/** Asks to turn the launcher's notification access on again in the system settings (positive to go on). */
fun DialogHost2.notificationAccessPrompt(digest: NotificationDigest) {
    setTitle(context.getText(R.string.notifications))
    DialogItems.addMessage(this, context.getText(R.string.please_enable_notifications), false, false, 6)
    addAnswer(context.getText(R.string.button_okay), Decision.POSITIVE)
    addAnswer(context.getText(R.string.button_cancel), Decision.NEGATIVE)
}

/** The state of the launcher's notification listener: enabled in the settings, and connected. */
fun DialogHost2.notificationAccessInfo(digest: NotificationDigest) {
    setTitle(context.getText(R.string.dialog_notifications_broken_info_button))
    val enabled = (digest.defaultResult as NotificationDotsController).isListenerEnabledInSettings()
    val connected = NotificationListener.current() != null
    DialogItems.addMessage(this, "enabled in settings: $enabled\nconnected: $connected", false, false, 6)
    addAnswer(context.getText(R.string.button_okay), Decision.POSITIVE)
}
