package app.launcher

/**
 * Schedules the launcher's unique background work by request code (SuspendRunner, through
 * [WorkSchedulerApi], does it with WorkManager).
 */
interface Animations {
    suspend fun enqueueUniqueOneTimeWork(requestCode: Int, workRequest: WorkRequestChecker, conflictPolicy: Int): Result<Unit>

    suspend fun enqueueUniquePeriodicWork(requestCode: Int, workRequest: ItemWorkRequest, conflictPolicy: Int): Result<Unit>

    suspend fun cancelWorkByName(requestCode: Int): Result<Unit>

    suspend fun isWorkScheduled(requestCode: Int): Result<Boolean>
}
