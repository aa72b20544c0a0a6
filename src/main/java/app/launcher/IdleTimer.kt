package app.launcher

/** The start of the current usage window; [elapsed] is set once the window's break has been shown. */
class IdleTimer(@JvmField val startTime: Long) {
    @JvmField var elapsed: Boolean = false

    /** The highest usage level (index into MediaPlaybackMonitor.DURATIONS) reached in this window. */
    @JvmField var level: Int = 0
}
