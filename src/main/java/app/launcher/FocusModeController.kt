package app.launcher

/** Focus mode (the usage breaker) as the container hands it out. */
interface FocusModeController {
    val scheduler: FocusModeScheduler

    fun enable(enabled: Boolean)
}

/** Schedules focus mode's checks; [immediate] runs the first one now. */
interface FocusModeScheduler {
    fun schedule(action: (FocusModeTask) -> Unit, immediate: Boolean)
}

interface FocusModeTask {
    fun runNow()
}
