package app.launcher

/** An item that popups, dialogs and the shortcut creator act on: an app, a shortcut, a group. */
abstract class LauncherItem(
    /** The package and user profile the item belongs to (key of its badges and notifications). */
    @JvmField val key: IconKey,
    @JvmField val label: String,
) {
    /** [key] under the name the popup's card compares items by. */
    val userKey: IconKey
        get() = key

    /** The user profile of [key]. */
    val user: android.os.UserHandle
        get() = key.user

    /** The items shown under this one (an app's shortcuts, a group's members); null when it has none of its own. */
    open fun resolveChildren(registry: ItemRegistry): Collection<LauncherItem>? = null
}
