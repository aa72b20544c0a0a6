/*
 * Builds a plain-text digest of recent notifications and shows it in a dialog, and walks the user
 * to the system notification-listener settings. buildDigest merges in-memory notifications with
 * ones loaded from storage, groups them by owner and kind, and writes one line per group.
 * openNotificationSettings may first ask for confirmation through askToRepairListener. It then
 * shows either a broken-listener dialog or a repair dialog before starting the settings screen.
 * start runs that flow in the given scope.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dralalio.launcher.R
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationDigest(
    @JvmField val defaultResult: DrawerController,
    val scope: AppScope,
    @JvmField val digestStore: Analytics,
    val database: Database,
    val filter: Metrics,
    val context: Context,
    val prefs: Balancer,
    val identity: Identity,
    val detailMode: InviteSource
) {

    suspend fun buildDigest(controller: ManagedProfileController) {
        val since = System.currentTimeMillis() - 1209600000L // Up to 2 weeks old
        // With no active listener the method returns and no dialog is shown.
        val listener = NotificationListener.current() ?: return
        val summaryNotifier = listener.summaryNotifier
        // Batched notifications still in memory are joined with those loaded on the IO dispatcher
        // from the `since` cutoff onward.
        val ownNotifications = listener.notificationRegistry.batchedNotifications +
                withContext(Dispatchers.IO, LoadNotificationsSince(this, since, null) as suspend CoroutineScope.() -> List<NotificationEntry>)
        val digest = StringBuilder()
        // The key joins owner and kind with a space, so two kinds from one app form two groups.
        val byAppAndKind = ownNotifications.groupBy {
            ResultUtils.concatPair(it.owner(), " ", it.kind())
        }
        // Larger groups come first, and each group becomes exactly one line.
        for (notifications in byAppAndKind.values.sortedByDescending { it.size }) {
            val notif =
                (notifications.firstOrNull { !it.isOwn() } ?: notifications.first())
            val id = notif.id(filter)
            val label = withContext(Dispatchers.IO) { controller.labelFor(id) }
            // A group of 3 labelled "Mail" with subtitle "Inbox" and count 5 yields "3x Mail/Inbox
            // (5)", followed by any markers.
            digest.append(notifications.size)
                .append("x ")
            digest.append(label)
            val subtitle = notif.subtitle()
            if (!equalsText(subtitle, label)) {
                digest.append("/").append(subtitle)
            }
            digest.append(' ')
             .append('(').append(notif.count()).append(')')
            if (notif.isPinned()) digest.append("\ud83d\udc6a")
            val priority = notif.priority()
            // Priority 3 adds one marker, and priority 4 adds a second one.
            if (priority >= 3) {
                digest.append("\ud83d\udd14")
                if (priority == 4) digest.append("\ud83c\udf89")
            }
            // Votes other than -1 and 1 add nothing.
            when (notif.vote()) {
                -1 -> digest.append("\ud83d\udc4e")
                  1 -> digest.append("\ud83d\udc4d")
            }
            if (summaryNotifier != null && summaryNotifier.isSnoozed(notif)) {
                digest.append("\ud83d\udca4")
            }
            digest.append('\n')
        }

        showDialog(scope) { setMessage(digest) }
    }

    suspend fun openNotificationSettings() {
        // Without the detail settings screen the user is asked first
        if (!FeatureFlags.detailMode) {
            if (!askToRepairListener()) return
        }
        // If the listener is already enabled in settings, the settings screen is not opened. The
        // broken dialog is shown instead.
        if ((defaultResult as NotificationDotsController).isListenerEnabledInSettings) {
            MessageDialogs.showBrokenDialog(
                    context, scope, R.string.dialog_notifications_broken_title,
                    R.string.dialog_notifications_broken_text_explanation,
                    DialogCallbackImpl(false, this@NotificationDigest)
            )
            return
        }
        if (!ListenerAccessPrompt.showRepairDialog(context, scope, detailMode)) return
        val listenerContext = (defaultResult as NotificationDotsController).context
        val component = ComponentName(listenerContext, NotificationListener::class.java).flattenToString()
        // Detail mode opens the per-component screen with the component as an extra. Otherwise the
        // general list is used, and the component is added by putComponentExtras.
        val action = if (FeatureFlags.detailMode) {
            "android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS"
        } else {
            android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
        }
        val settingsIntent = Intent(action).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).
                addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        if (FeatureFlags.detailMode) {
            settingsIntent.putExtra(
                "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                component
            )
        } else {
            putComponentExtras(settingsIntent, component)
        }
        intend(settingsIntent, listenerContext, null)
    }

    /**
     * @return `true` if the user confirmed the dialog
     */
    suspend fun askToRepairListener(): Boolean {
        val decision = awaitDialog(scope) { notificationAccessPrompt(this@NotificationDigest) }
        // Only POSITIVE counts as confirmation. Any other decision returns false.
        return decision == Decision.POSITIVE
    }

    /** The notification dialog's positive answer: on to the notification access settings. */
    fun start() {
        // openNotificationSettings suspends, so it runs in a coroutine and start returns at once.
        scope.launch { openNotificationSettings() }
    }

    fun showNotificationAccessInfo() {
        showDialog(scope) { notificationAccessInfo(this@NotificationDigest) }
    }
}
