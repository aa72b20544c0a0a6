package core

/** The icon size provider under the name HomeActivity fetches it by: the launcher's icon sizes. */
typealias IconSizeProvider = app.launcher.IconSizeManager
