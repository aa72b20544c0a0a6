package app.launcher

import android.content.Context
import dralalio.launcher.util.UpdateWorkException

internal suspend fun runVerifyPurchase(manager: ProPurchaseManager, context: AppContext3) {
    manager.verifyPurchase(context)
}

/** Suspend work tasks. */
internal class SuspendRunner(val context: Context) : WorkSchedulerApi {
    val workManagerLazy: ItemHolder<WorkManagerHolder> = ItemHolder { WorkManagerCompat.getWorkManager(context) }

    /** Enque one-time work (suspend). */
    override suspend fun enqueueUniqueOneTimeWork(
        requestCode: Int,
        workRequest: WorkRequestChecker,
        conflictPolicy: Int
    ): Result<Unit> = runWork(requestCode, "Failed to enqueue unique one-time work") { workManager, name ->
        workManager.enqueueUniqueWork(name, conflictPolicy, workRequest).result.await()
    }

    /** Enque periodic work (suspend). */
    override suspend fun enqueueUniquePeriodicWork(
        requestCode: Int,
        workRequest: ItemWorkRequest,
        conflictPolicy: Int
    ): Result<Unit> = runWork(requestCode, "Failed to enqueue unique periodic work") { workManager, name ->
        workManager.enqueueUniquePeriodicWork(name, conflictPolicy, workRequest).result.await()
    }

    /** Cancel the scheduled work (suspend). */
    override suspend fun cancelWorkByName(requestCode: Int): Result<Unit> =
        runWork(requestCode, "Failed to cancel work") { workManager, name ->
            workManager.cancelUniqueWork(name).result.await()
        }

    /** Check if the work is scheduled (suspend). */
    override suspend fun isWorkScheduled(requestCode: Int): Result<Boolean> =
        runWork(requestCode, "Failed to check if work is scheduled") { workManager, name ->
            // Any work info under the unique name counts as scheduled.
            !workManager.getWorkInfosForUniqueWork(name).await().isEmpty()
        }

    /** Runs [call] on the work manager with the request code's unique work name; a failure comes back as [UpdateWorkException]. */
    private inline fun <T> runWork(requestCode: Int, failure: String, call: (WorkManagerHolder, String) -> T): Result<T> =
        try {
            Result.success(call(workManagerLazy.value, FragmentUtils.workTagName(requestCode)))
        } catch (e: Exception) {
            Result.failure(UpdateWorkException(failure, e))
        }
}
