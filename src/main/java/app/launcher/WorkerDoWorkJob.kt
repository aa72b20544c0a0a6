/*
 * Lets a ConstraintTrackingWorker call be run by invoking this job as a suspending function.
 */
package app.launcher

import androidx.work.impl.workers.ConstraintTrackingWorker

class WorkerDoWorkJob(private val worker: ConstraintTrackingWorker) {
    suspend operator fun invoke() = worker.zRqVQXJBTxkvQV()
}
