package app.launcher

/** An action registry that hands out an action scheduled with a delay kind, to attach to the view it runs on. */
interface ActionScheduler {
    fun scheduleAction(delayKind: Int, action: ActionFunction): SchedulerPair
}
