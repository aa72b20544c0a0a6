package app.launcher

/** Where a new shortcut goes: its position in the list it is added to. */
class ShortcutPlacement(@JvmField val position: Int)
