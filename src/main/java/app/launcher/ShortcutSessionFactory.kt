package app.launcher

/** Makes the screen that edits the icons of a shortcut icon provider. */
fun interface ShortcutSessionFactory {
    fun create(source: ShortcutIconProvider): Transition
}
