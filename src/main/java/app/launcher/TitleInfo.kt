package app.launcher

/** The title a screen shows in its toolbar, and the badge beside it (null: none). */
class TitleInfo(
    @JvmField val text: CharSequence,
    @JvmField val badge: Int? = null,
)
