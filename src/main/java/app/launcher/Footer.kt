package app.launcher

import android.content.ComponentName
import android.content.pm.ShortcutInfo
import android.os.UserHandle

/**
 * The shortcut store as the controllers are handed it: creates shortcuts for items, pins and
 * unpins them with the system, removes them, and asks the system for shortcuts and app labels.
 */
interface Footer {
    suspend fun createShortcut(target: IconTarget, batch: ItemBatch?): CacheEntry

    /** Returns the shortcut with its shown-in-app-list state set to [showInAppList]. */
    suspend fun pinShortcut(shortcut: CacheEntry, showInAppList: Boolean): CacheEntry

    suspend fun changeShortcutPinnedState(shortcut: CacheEntry, pinned: Boolean)

    /** True when the shortcut is still kept elsewhere, so it must not be unpinned. */
    fun removeShortcut(shortcut: CacheEntry, fromFeed: FeedList?, fromAppList: Boolean, batch: ItemBatch?): Boolean

    fun loadAppLabel(component: ComponentName?, profile: UserHandle?): CharSequence?

    /** Null when the launcher may not read shortcuts ([onDenied] is then told). */
    fun requestShortcuts(packageName: String?, shortcutIds: List<String>?, query: ShortcutQuery, onDenied: () -> Unit): List<ShortcutInfo>?

    /** The shortcut the pending sync produced, or null. */
    suspend fun syncShortcuts(): CacheEntry?
}
