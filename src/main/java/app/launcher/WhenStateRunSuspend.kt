/*
 * Runs the AwaitSessionTask block with a new ScopeHolder added to the context, holding a
 * StateGuard over the controller, holder queue and caller's job until it ends.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal class WhenStateRunSuspend(
    private val controller: MessageProcessor,
    private val context: AwaitSessionTask,
) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws IllegalStateException if the scope carries no Job.
        val parentJob = checkNotNull(scope.coroutineContext[Job]) {
            "when[State] methods should have a parent job"
        }
        val scopeHolder = ScopeHolder()
        val guard = StateGuard(controller, scopeHolder.queue, parentJob)
        // The guard is released whether the block completes or fails.
        try {
            return withContext(scopeHolder, context)
        } finally {
            guard.release()
        }
    }
}
