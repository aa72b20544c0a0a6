package app.launcher

/** A header row of an item's popup list. */
abstract class PopupEntry(@JvmField val owner: LauncherItem)
