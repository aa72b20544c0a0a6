package app.launcher

/** Tells whether a package is an installed, usable icon pack. */
fun interface IconPackValidator {
    fun isIconPackValid(packageName: String?): Boolean
}
