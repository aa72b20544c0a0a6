package app.launcher

/** The icon cache's result handler that resets custom icons: the custom icon resetter. */
typealias DefaultIconResultHandler = CustomIconResetter
