/*
 * Wraps WorkManager operations as suspend functions that return Result instead of throwing. Each
 * method reads the WorkManager from workManagerLazy and derives the unique work name from the
 * request code with FragmentUtils.workTagName. It then awaits the operation and maps any exception
 * to a failure wrapping an UpdateWorkException. A separate top-level helper forwards purchase
 * verification to ProPurchaseManager.
 */
package app.launcher

import android.content.Context
import androidx.work.await
import dralalio.launcher.util.UpdateWorkException

/**
 * Delegates purchase verification to the manager with the given context.
 */
internal suspend fun runVerifyPurchase(manager: ProPurchaseManager, context: AppContext3) {
    manager.verifyPurchase(context)
}

/** Suspend work tasks. */
internal class SuspendRunner(val context: Context) : WorkSchedulerApi {
    /**
     * The WorkManager lookup is held as a lambda in ItemHolder. Every method reads value inside
     * its try block, so a lookup failure is returned as a Result failure rather than thrown.
     */
    val workManagerLazy: ItemHolder<WorkManagerHolder> = ItemHolder { WorkManagerCompat.getWorkManager(context) }

    /** Enque one-time work (suspend). */
    override suspend fun enqueueUniqueOneTimeWork(
        requestCode: Int,
        workRequest: WorkRequestChecker,
        conflictPolicy: Int
    ): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value
            // Each method maps a request code to the same unique name, which lets cancelWorkByName
            // and isWorkScheduled find work enqueued here.
            val formattedName = FragmentUtils.workTagName(requestCode)

            // conflictPolicy decides what happens when work under this name already exists.
            // Success is reported only after the operation's result future completes.
            workManager.enqueueUniqueWork(
                    formattedName,
                    conflictPolicy,
                    workRequest
             ).result.await()
            Result.success(Unit)
        } catch (e: Exception) {
            // The original exception is kept as the cause of the wrapping UpdateWorkException.
            Result.failure(UpdateWorkException("Failed to enqueue unique one-time work", e))
        }
    }

    /** Enque periodic work (suspend). */
    override suspend fun enqueueUniquePeriodicWork(
        requestCode: Int,
        workRequest: ItemWorkRequest,
        conflictPolicy: Int
    ): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value
            val formattedName = FragmentUtils.workTagName(requestCode)

            // Mirrors the one-time path, with the same name derivation, awaiting and failure
            // mapping.
            workManager.enqueueUniquePeriodicWork(
                formattedName,
                conflictPolicy,
                workRequest
            ).result.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to enqueue unique periodic work", e))
        }
    }

    /** Cancel the scheduled work (suspend). */
    override suspend fun cancelWorkByName(requestCode: Int): Result<Unit> {
        return try {
            val workManager = workManagerLazy.value
            val formattedName = FragmentUtils.workTagName(requestCode)

            // Awaiting the result means success is reported only once the cancel operation has
            // completed.
            workManager.cancelUniqueWork(formattedName)
                .result.await()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to cancel work", e))
        }
    }

    /** [cancelWorkByName] under the JVM name that Java frames call (the Result-returning one is name-mangled). */
    @JvmName("cancelWorkByName")
    suspend fun cancelWorkByNameBoxed(requestCode: Int): Any = cancelWorkByName(requestCode)

    /** Check if the work is scheduled (suspend). */
    override suspend fun isWorkScheduled(requestCode: Int): Result<Boolean> {
        // Here the future of work infos is awaited directly, instead of an operation result.
        return try {
            val workManager = workManagerLazy.value
            val formattedName = FragmentUtils.workTagName(requestCode)

            // Any work info under the unique name counts as scheduled.
            Result.success(
                !workManager.getWorkInfosForUniqueWork(formattedName)
                    .await().isEmpty()
            )
        } catch (e: Exception) {
            Result.failure(UpdateWorkException("Failed to check if work is scheduled", e))
        }
    }
}
