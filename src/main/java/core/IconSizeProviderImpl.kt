package core

/** The icon size provider under the name HomeActivity reads it by (its base icon size, updated on a new one). */
typealias IconSizeProviderImpl = app.launcher.IconSizeManager
