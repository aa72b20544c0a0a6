package app.launcher

import android.content.Context

/**
 * What the icon assistant reads besides the icon pack: the similar apps repository ([invalidate]), the
 * label transliterator ([getSplitIcon]), the context ([prefs]) and the icon statistics ([getIcon]).
 */
class ComposeEntry(
    @JvmField val invalidate: Any,
    @JvmField val getSplitIcon: Defaults,
    @JvmField val prefs: Context,
    @JvmField val getIcon: LauncherIconDatabase,
)
