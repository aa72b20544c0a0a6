package app.launcher

/** Identifies a cached icon: the package it belongs to and what it is the icon of. */
data class IconCacheKey(val packageName: String, val key: Any?) {
    companion object {
        /** The key of an item's icon: items are the same item when their component keys are equal. */
        @JvmStatic
        fun toLaunchInfo(item: IconTarget): IconCacheKey = IconCacheKey(item.userKey.packageName, item.componentKey)

        /** A shortcut row's icon is keyed by its row id. */
        @JvmStatic
        fun toItemKey(shortcut: ItemInfo): Any = shortcut.getId()
    }
}
