package app.launcher

/** Identifies an app activity across profiles: the user serial, the package and the class name. */
data class ItemKey(val user: Long, val packageName: String, val className: String?)
