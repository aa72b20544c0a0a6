package app.launcher

import ninja.sesame.lib.bridge.v1.SesameShortcut

/** A Sesame search shortcut offered as an item; the shortcut creator pins it. */
class SesameShortcutItem(@JvmField val shortcut: SesameShortcut) :
    LauncherItem(IconKey(shortcut.packageName, null), shortcut.plainLabel ?: "")
