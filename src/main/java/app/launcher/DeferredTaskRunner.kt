package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

class DeferredTaskRunner(
    private val scheduler: UsageRepository,
    private val definition: TaskOptions,
    private val task: ActionFunction
) : SuspendInvoker<WorkScope> {
    override suspend fun invoke(scope: WorkScope): Any? {
        return suspendCancellableCoroutine { handler ->
            val work = ScheduledWork(task, handler, 0)
            val item = AtAGlanceModel(scheduler.context, definition, work)
            item.enabled = false
            handler.invokeOnCancellation(CancellationHandler(scheduler, 5, item))
            scheduler.notifyListener(item, null)
        }
    }
}
