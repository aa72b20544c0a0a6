package core

/** The icon pack manager under the name HomeActivity imports. */
typealias IconPackManager = app.launcher.IconPackManager
