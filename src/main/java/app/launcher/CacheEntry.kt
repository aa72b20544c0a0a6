package app.launcher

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
    null,
    store,
), ColorSource {
    val itemType: Int = itemInfo.type

    val flags: Int = itemInfo.swipeFlags

    /** The loader sets 0x20 while the shortcut's app offers it. */
    fun isValid(): Boolean = flags and 0x20 == 0x20

    /** 0x80 marks a title the user has set. */
    override fun hasLabelOverride(): Boolean = flags and 0x80 == 0x80
}
