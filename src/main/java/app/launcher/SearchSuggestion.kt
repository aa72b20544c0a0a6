package app.launcher

/**
 * An icon that an icon pack search found: the pack's package, the icon key, the app the icon is made
 * for when the key names an app, and the icon's drawable.
 */
data class SearchSuggestion(
    val packageName: String,
    val iconKey: String,
    val appName: String?,
    val drawableId: Int,
)
