package app.launcher

/** The work scheduler under the name its DI binding and SuspendRunner use; see [Animations]. */
interface WorkSchedulerApi : Animations
