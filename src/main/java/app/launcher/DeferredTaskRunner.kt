package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the dialog that [task] fills in on top of the navigator's pages and suspends until it is answered;
 * the answer is the value the dialog's listener is handed when it closes. Cancelling takes the dialog down.
 */
class DeferredTaskRunner(
    private val scheduler: UsageRepository,
    private val definition: ModelSource,
    private val task: ActionFunction
) {
    /**
     * The items chosen in the dialog (UsageRepository.fetchUsageList): its answer when that is a list, else none (a
     * dialog page answers its buttons' callbacks and the callers that wait for its answer, see Objects2.postAndAwait).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetch(): T = (fetchAnswer() as? List<*> ?: emptyList<Any?>()) as T

    suspend fun fetchAnswer(): Any? {
        return suspendCancellableCoroutine { handler ->
            val work = ScheduledWork(task, handler, 0)
            val item = AtAGlanceModel(scheduler.context, definition, work)
            item.enabled = false
            handler.invokeOnCancellation(CancellationHandler(scheduler, 5, item))
            scheduler.notifyListener(item, null)
        }
    }
}
