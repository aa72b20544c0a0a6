package core

/** The shortcut repository under the name HomeActivity imports. */
typealias ShortcutRepository = app.launcher.ShortcutRepository
