package app.launcher

/** A cold stream of search results: [execute] runs it, handing each value to [collector]. */
interface ConstraintState {
    suspend fun execute(collector: SuspendInvoker)
}
