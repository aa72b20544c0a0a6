package core

/** The icon pack manager's implementation, under the name HomeActivity imports. */
typealias IconPackManagerImpl = app.launcher.IconPackRepository
