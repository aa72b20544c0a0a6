package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.coroutineScope

/** Loads the icons of pinned shortcuts, and the notification rows of an item's popup from [notifications]. */
class EntryLoader(private val notifications: NotificationStore) {

    /** The item's notifications, newest first, [EntryQuery.offset] skipped and at most [EntryQuery.limit]. */
    fun loadEntries(item: LauncherItem, query: EntryQuery): List<Popup.NotificationEntry> {
        val group = notifications.getGroup(item.key) ?: return emptyList()
        return group.notifications
            .filter { !it.isGroupSummary || group.notifications.size == 1 }
            .sortedByDescending { it.sbn.postTime }
            .drop(query.offset)
            .take(query.limit)
            .map { Popup.NotificationEntry(it, item, it.loadContent(), query, false, false, notifications, null, null, null) }
    }

    companion object {
        /** Loads [entry]'s icon; [fresh] skips the icon stored with the shortcut, [badged] picks the work-badged one. */
        @JvmStatic
        suspend fun load(entry: CacheEntry, fresh: Boolean, badged: Boolean): Drawable? = coroutineScope {
            ShortcutIconLoader5(this, entry, entry.iconLoader2, fresh, badged)
        }
    }
}
