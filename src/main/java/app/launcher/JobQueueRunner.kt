package app.launcher

/** Runs a dialog builder on a screen's job queue and waits for its answer. */
object JobQueueRunner {
    @JvmStatic
    suspend fun runIn(queue: Any?, builder: ActionFunction): Any? = Objects2.postAndAwait(queue, builder)
}
