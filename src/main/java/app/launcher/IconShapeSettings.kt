package app.launcher

/** What turns the shape previews into launcher icons: the icon factory. */
typealias IconShapeSettings = IconCreator
