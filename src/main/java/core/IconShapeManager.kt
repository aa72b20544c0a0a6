package core

/** The icon shape manager under the name HomeActivity fetches it by: the icon shape setting's controller. */
typealias IconShapeManager = app.launcher.IconShapeController
