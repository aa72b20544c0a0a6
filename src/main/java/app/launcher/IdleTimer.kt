package app.launcher

/** The start of the current usage window; [elapsed] is set once the window's break has been shown. */
class IdleTimer(@JvmField val startTime: Long) {
    @JvmField var elapsed: Boolean = false
}
