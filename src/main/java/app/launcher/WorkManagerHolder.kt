/*
 * Forwards each call to the wrapped WorkManager. The two enqueue methods first turn their int
 * argument into the policy enum by ordinal.
 */
package app.launcher

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture

/** WorkManager, with the conflict policies given by their ordinal (as SuspendRunner hands them). */
class WorkManagerHolder(@JvmField val workManager: WorkManager) {

    /**
     * conflictPolicy indexes values() in declaration order. A value out of range throws
     * ArrayIndexOutOfBoundsException before anything is enqueued.
     */
    fun enqueueUniqueWork(name: String, conflictPolicy: Int, request: OneTimeWorkRequest): Operation =
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[conflictPolicy], request)

    /**
     * The same ordinal lookup, against ExistingPeriodicWorkPolicy's own order.
     */
    fun enqueueUniquePeriodicWork(name: String, conflictPolicy: Int, request: PeriodicWorkRequest): Operation =
        workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.values()[conflictPolicy], request)

    fun cancelUniqueWork(name: String): Operation = workManager.cancelUniqueWork(name)

    fun getWorkInfosForUniqueWork(name: String): ListenableFuture<List<WorkInfo>> =
        workManager.getWorkInfosForUniqueWork(name)
}
