package app.launcher

/** The host that shows home screen notices; its factory makes the notices' events. */
interface ProgressListener {
    val factory: Any
}
