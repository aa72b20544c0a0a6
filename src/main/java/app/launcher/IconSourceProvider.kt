package app.launcher

/** The source of the current icons: a shortcut icon provider or the icon pack. */
fun interface IconSourceProvider {
    fun getIconSource(): Any?
}
