package app.launcher

import android.app.Notification as AndroidNotification
import android.service.notification.StatusBarNotification
import java.util.concurrent.ConcurrentHashMap

/** The posted notifications grouped by the item (package and user) they belong to. */
class NotificationStore : core.NotificationRepository {

    private val groups = ConcurrentHashMap<IconKey, Group>()

    fun getGroup(key: IconKey): Group? = groups[key]

    /** The notification shown on [item]'s row: the group's summary, else its newest notification. */
    fun getNotification(item: LauncherItem): Notification? {
        val group = groups[item.key] ?: return null
        return group.summary ?: group.notifications.maxByOrNull { it.sbn.postTime }
    }

    fun post(key: IconKey, sbn: StatusBarNotification) {
        val group = groups.getOrPut(key) { Group() }
        group.notifications.removeAll { it.sbn.key == sbn.key }
        group.notifications.add(Notification(key, sbn))
    }

    fun remove(key: IconKey, sbnKey: String) {
        val group = groups[key] ?: return
        group.notifications.removeAll { it.sbn.key == sbnKey }
        if (group.notifications.isEmpty()) groups.remove(key)
    }

    class Group {
        @JvmField
        val notifications: MutableList<Notification> = java.util.concurrent.CopyOnWriteArrayList()

        val summary: Notification?
            get() = notifications.firstOrNull { it.isGroupSummary }
    }

    class Notification(
        @JvmField val itemKey: IconKey,
        @JvmField val sbn: StatusBarNotification
    ) {
        @JvmField
        var seen = false

        val isGroupSummary: Boolean
            get() = sbn.notification.flags and AndroidNotification.FLAG_GROUP_SUMMARY != 0

        /** A notification with a big text, a picture or lines of its own can be expanded in the popup. */
        val isExpandable: Boolean
            get() {
                val extras = sbn.notification.extras
                return extras.containsKey(AndroidNotification.EXTRA_BIG_TEXT) ||
                        extras.containsKey(AndroidNotification.EXTRA_PICTURE) ||
                        extras.containsKey(AndroidNotification.EXTRA_TEXT_LINES)
            }

        /** Reads the title and text; an expandable notification asks to be opened expanded. */
        fun loadContent(): Content {
            val extras = sbn.notification.extras
            val title = extras.getCharSequence(AndroidNotification.EXTRA_TITLE)
            val text = extras.getCharSequence(AndroidNotification.EXTRA_BIG_TEXT)
                ?: extras.getCharSequence(AndroidNotification.EXTRA_TEXT)
            return Content(title, text, if (isExpandable) PopupRequest(this) else null)
        }
    }

    class Content(
        @JvmField val title: CharSequence?,
        @JvmField val text: CharSequence?,
        @JvmField val nextRequest: PopupRequest?
    )
}
