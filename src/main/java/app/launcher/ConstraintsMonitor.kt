package app.launcher

import androidx.work.Constraints

/** The constraints of the launcher's work scheduled through a scheduler: those of [workConstraints]. */
object ConstraintsMonitor {
    // The container's scheduler (Animations) is SuspendRunner, a WorkSchedulerApi.
    @JvmStatic
    fun of(scheduler: Animations): Constraints = workConstraints(scheduler as WorkSchedulerApi)
}
