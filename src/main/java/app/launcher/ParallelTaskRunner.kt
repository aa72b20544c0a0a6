/*
 * Runs one indexed task from a shared array, and all runners share one countdown and completion
 * target.
 */
package app.launcher

import java.util.concurrent.atomic.AtomicInteger

internal class ParallelTaskRunner(
    private val tasks: Array<ConstraintState>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: Callable2,
) {
    suspend operator fun invoke() {
        // Because the countdown is in finally, a task that throws still counts toward completion.
        try {
            tasks[index].execute(SuspendEmitter(completion, index))
        } finally {
            // The last task to finish completes the shared target.
            if (remaining.decrementAndGet() == 0) {
                completion.complete(null)
            }
        }
    }
}
