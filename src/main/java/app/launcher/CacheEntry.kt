package app.launcher

import android.content.Intent
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import org.koin.core.context.GlobalContext

/** A pinned shortcut on the home screen or in the app list: the item of one row of the Shortcut table. */
abstract class CacheEntry(
    val itemInfo: ItemInfo,
    store: LauncherItemRepository,
    val iconLoader2: IconLoader2,
    val folders: FolderCategoryItem,
) : IconTarget(
    IconKey(itemInfo.packageName, store.persistedIdSource.getUserHandleForSerialNumber(itemInfo.userId)),
    FeedKey(itemInfo.id, 2),
    itemInfo.label,
    itemInfo.normalizedLabel,
    BindingRef.DEFAULT,
    itemInfo.usage,
    store,
), ColorSource {
    @JvmField val itemType: Int = itemInfo.type

    /** A folder shortcut (type 3): its icon is the icon pack's folder icon. */
    val isFolderCached: Boolean get() = itemType == 3

    val flags: Int = itemInfo.swipeFlags

    /** The app activity the shortcut belongs to, when the row names one. */
    val component: android.content.ComponentName?
        get() = itemInfo.className?.let { android.content.ComponentName(itemInfo.packageName, it) }

    /** The user profile the shortcut belongs to. */
    val profile: android.os.UserHandle?
        get() = userKey.user

    /** The kind of shortcut (0 an app's own, see [ItemInfo.kind]). */
    val kind: Int get() = itemInfo.kind()

    /** A folder shortcut (kind 3): its items are kept in a feed of their own in the app list. */
    val isInItemList: Boolean get() = kind == 3

    /** The row's type (0 an app's own shortcut, the others as [ItemInfo.kind]). */
    val type: Int get() = itemType

    /** The Shortcut table row, as the icon loader reads its id. */
    val shortcutRef: ItemInfo get() = itemInfo

    /** The same row under the name the database icon load reads it by. */
    val shortcut: ItemInfo get() = itemInfo

    /** The app's id of the shortcut (LauncherApps), for a full row. */
    val shortcutId: String? get() = (itemInfo as? ShortcutEntity)?.shortcutId

    /** The Shortcut table row of this item. */
    fun getShortcutInfo(): ItemInfo = itemInfo

    /** The loader sets 0x20 while the shortcut's app offers it. */
    fun isValid(): Boolean = flags and 0x20 == 0x20

    /** 0x8 marks a shortcut that its app has disabled. */
    fun isExpired(): Boolean = flags and 0x8 == 0x8

    /** A shortcut of the private space while that space is locked: not to be edited. */
    fun isLocked(): Boolean = isPrivateSpaceLocked()

    /** Its state for the feed editors: the kind, 0 for an app's own shortcut (checked only once it is loaded). */
    val state: Int get() = kind

    /** The launcher's own shortcuts (folders, links), not an app's own, are added to a feed with Pro only. */
    fun requiresPro(): Boolean = kind != 0

    /** Whether the Shortcut row carries the time it was last updated. */
    fun hasUpdateTime(): Boolean = ((itemInfo as? ShortcutEntity)?.timeStamp ?: 0L) != 0L

    /** [hasUpdateTime] under the name the app options read it by. */
    fun isUpdateTimeValid(): Boolean = hasUpdateTime()

    /** 0x80 marks a title the user has set. */
    override fun hasLabelOverride(): Boolean = flags and 0x80 == 0x80

    /** A stored shortcut can be kept in a feed (IconTarget.validateKey: "isPersistable"), by its row's id. */
    override fun isDeepShortcut(): Boolean = true

    /** A shortcut that its app only promises (not offered yet), as the shortcut creator marks the row. */
    override fun isPromise(): Boolean = itemInfo.swipeFlags and ShortcutTransaction.FLAG_PROMISE != 0

    /** The launcher's own shortcuts (folders, links): their pop-up, icon and name are the user's to edit. */
    fun isEditable(): Boolean = kind != 0

    /** The launcher's own shortcuts (folders, links) may be taken out of the lists; an app's own belongs to its app. */
    fun isRemovable(): Boolean = kind != 0

    /** An app's shortcut that its app no longer offers stays where it is: it is not pinned to more lists. */
    @JvmField val pinned: Boolean = kind == 0 && !isValid()

    /** Whether one of the app list's feeds (favorites, the app list, ...) holds the shortcut. */
    fun isInFeed(): Boolean = GlobalContext.get().get<AppList>().feedsByType.any { it != null && it.contains(this) }

    /** Whether the shortcut is listed among the repository's sorted items: its row is marked pinned (0x4, updatePinned). */
    fun isReconfigurable(): Boolean = flags and 0x4 == 0x4

    /** Whether the shortcut is pinned to the app list (its pinned feed). */
    fun isPinned(): Boolean = GlobalContext.get().get<AppList>().pinnedFeed.contains(this)

    /** Starts the shortcut: an app's own through LauncherApps, the launcher's own by the first intent of its row. */
    override fun startItem(sourceRectHint: IconPack, viewForDrawable: View?, launchSource: LaunchSource?, options: Bundle?) {
        val bounds = viewForDrawable?.let { view ->
            val location = IntArray(2).also { view.getLocationOnScreen(it) }
            Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
        if (kind == 0) {
            val id = shortcutId ?: (itemInfo as? DeleteRequest)?.shortcutId ?: return
            context.getSystemService(LauncherApps::class.java)
                ?.startShortcut(itemInfo.packageName, id, bounds, options, userKey.user)
            return
        }
        val intents = (itemInfo as? ShortcutEntity)?.launchIntents ?: (itemInfo as? DeleteRequest)?.launchIntents
        if (intents.isNullOrEmpty()) return
        val intent = Intent.parseUri(intents.substringBefore('\n'), 0)
        intent.sourceBounds = bounds
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }
}
