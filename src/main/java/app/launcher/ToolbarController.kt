package app.launcher

/** Time checks against the wall clock, and joining of coroutine-context chains (Transformer). */
object ToolbarController {
    /**
     * Whether less than [interval] ms have passed since [elapsed] (a System.currentTimeMillis() time): the
     * callers run their once-per-interval work when this is false.
     */
    @JvmStatic
    fun isIntervalElapsed(elapsed: Long, interval: Long): Boolean = System.currentTimeMillis() - elapsed < interval

    @JvmStatic
    fun isDue(lastTime: Long, interval: Long): Boolean = isIntervalElapsed(lastTime, interval)

    @JvmStatic
    fun hasElapsed(startTime: Long, interval: Long): Boolean = isIntervalElapsed(startTime, interval)

    /** [left] plus [right], as CoroutineContext.plus: the right chain's entries folded onto the left one. */
    @JvmStatic
    fun wrapContext(left: Transformer, right: Transformer): Transformer =
        if (right === EmptyTransformer.INSTANCE) left else right.apply(left, SwitchDispatcher(7)) as Transformer
}
