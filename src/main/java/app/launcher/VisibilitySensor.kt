package app.launcher

/** The home screen's visibility sensor; [trigger] makes it report the current visibility. */
fun interface VisibilitySensor {
    fun trigger()
}
