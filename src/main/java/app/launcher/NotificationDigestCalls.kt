package app.launcher

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import java.util.TimeZone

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
    DialogItems.setPositiveButton(this, text, null, false, false, false, { _: Any? ->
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

// The notification digest's rows: stored notifications (NotificationEntry) and the ones the listener holds now.

/** The notifications the listener holds now, as rows of the stored notifications (channel rows without their ids). */
val NotificationRegistry.batchedNotifications: List<NotificationEntry>
    get() = groups.values.flatMap { group -> group.entries.map { it.toNotificationEntry() } }

private fun AlertEntry.toNotificationEntry(): NotificationEntry {
    val sbn = statusBarNotification
    val postTime = sbn.postTime
    val record = NotificationRecord(
        sbn.id, hash, 0L, postTime, notification.`when`, 0L, TimeZone.getDefault().getOffset(postTime),
        rankingInfo.importance, rankingInfo.priority, 0, category, notification.flags,
    )
    return NotificationEntry(record, ChannelRecord(0L, 0L, packageName, rankingInfo.channelId, rankingInfo.groupId, rankingInfo.channelName))
}

/** The app that posted the notification. */
fun NotificationEntry.owner(): String = channel.packageName

/** Its channel within the app. */
fun NotificationEntry.kind(): String? = channel.channelId

/** A notification of the launcher itself (its summary). */
fun NotificationEntry.isOwn(): Boolean = channel.packageName == "dralalio.launcher"

/** What the app's label is looked up by: its package. */
fun NotificationEntry.id(@Suppress("UNUSED_PARAMETER") filter: Metrics): String = channel.packageName

fun NotificationEntry.subtitle(): String? = channel.channelName

/** Why the notification was removed (a NotificationListenerService REASON_ value, 0 while it is shown). */
fun NotificationEntry.count(): Int = record.removalReason

/** 0x40: posted by a foreground service. */
fun NotificationEntry.isPinned(): Boolean = record.flags and 0x40 == 0x40

/** The channel's importance when it was posted. */
fun NotificationEntry.priority(): Int = record.importance

/** The ranking's user sentiment: -1 negative, 1 positive. */
fun NotificationEntry.vote(): Int = record.userSentiment

/** Whether the notification is one of the snoozed ones this notifier batched (by its key's hash). */
fun KeyStore.isSnoozed(entry: NotificationEntry): Boolean =
    (batchedNotifications as Iterable<*>).any { (it as AlertEntry).hash == entry.record.keyHash }

/** The label of the app [packageName], or the package itself when it is not installed. */
fun ManagedProfileController.labelFor(packageName: String): CharSequence {
    val pm = context.packageManager
    return try {
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0))
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        packageName
    }
}
