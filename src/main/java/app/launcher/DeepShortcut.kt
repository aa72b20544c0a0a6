package app.launcher

import android.content.pm.ShortcutInfo

/** A pinned app shortcut (ShortcutInfo) to store, with the environment and settings it was made with. */
class DeepShortcut(@JvmField val environment: Any?, @JvmField val settings: LauncherSettings, @JvmField val info: ShortcutInfo)
