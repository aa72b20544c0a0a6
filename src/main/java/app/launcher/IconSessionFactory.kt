package app.launcher

/** Makes the screen that edits the custom icons. */
fun interface IconSessionFactory {
    fun create(): Transition
}
