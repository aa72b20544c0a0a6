package app.launcher

/** The cache key of an icon pack icon: the pack's icon key on top of the item's own key. */
data class IconRequestKey(val iconKey: String, val cacheKey: IconCacheKey)
