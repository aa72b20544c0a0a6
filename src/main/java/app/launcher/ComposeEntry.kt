package app.launcher

import android.content.pm.LauncherApps
import android.os.UserManager

/**
 * What the icon assistant reads besides the icon pack: the profiles ([invalidate]), the split-icon
 * callbacks ([getSplitIcon]), the launcher apps service ([prefs]) and the icon request helper ([getIcon]).
 */
class ComposeEntry(
    @JvmField val invalidate: UserManager,
    @JvmField val getSplitIcon: Any,
    @JvmField val prefs: LauncherApps,
    @JvmField val getIcon: Any,
)
