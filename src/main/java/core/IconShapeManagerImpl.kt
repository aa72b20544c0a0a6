package core

/** The icon shape manager under the name HomeActivity reads it by (its preferences, resetShape). */
typealias IconShapeManagerImpl = app.launcher.IconShapeController
