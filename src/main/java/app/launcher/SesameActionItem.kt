package app.launcher

import ninja.sesame.lib.bridge.v1.SesameShortcut
import ninja.sesame.lib.bridge.v1.ShortcutAction

/** One action (call, message, email) of a Sesame shortcut, with the sources of its icon and label. */
class SesameActionItem(
    @JvmField val shortcut: SesameShortcut,
    @JvmField val action: ShortcutAction,
    @JvmField val iconSource: Any?,
    @JvmField val labelSource: Any?,
) : LauncherItem(IconKey(shortcut.packageName, null), shortcut.plainLabel ?: "")
