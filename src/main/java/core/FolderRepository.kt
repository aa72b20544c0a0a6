package core

/** The folder repository under the name HomeActivity imports. */
typealias FolderRepository = app.launcher.FolderRepository
