package app.launcher

/** An app or shortcut ([itemKey], titled [title]) whose icon the user has customised. */
class CustomIconEntry(
    @JvmField val key: IconKey,
    @JvmField val customIconId: String?,
    @JvmField val itemKey: FeedKey,
    @JvmField val title: String,
)
