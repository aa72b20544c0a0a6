package app.launcher

/**
 * One Anycons icon to draw: the icon drawable [iconId] at [size] pixels for the item [key]. The key
 * also seeds the brush, so an item's icon always comes out the same.
 */
data class IconRequest(val key: Any?, val iconId: Int, val size: Int)
