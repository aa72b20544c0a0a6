package app.launcher

/** The launcher item of an app whose package was updated: the listeners' name for [IconTarget]. */
typealias LauncherIdentifier = IconTarget
