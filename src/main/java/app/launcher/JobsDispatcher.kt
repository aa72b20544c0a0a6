package app.launcher

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** A background job's input ([Data]) and its builder. */
typealias JobPayload = Data

typealias TextLineElement = Data.Builder

/** Runs the launcher's background jobs by kind. */
interface JobsDispatcher

class JobsDispatcherImpl(
    private val workManager: WorkManager,
    private val workers: Map<Int, Class<out ListenableWorker>>
) : JobsDispatcher {

    /** Enqueues the worker of [kind] once with [payload], as the unique work that [kind] names (FragmentUtils.workTagName) under the [policy] ordinal. */
    fun dispatch(kind: Int, payload: JobPayload?, policy: Int) {
        val worker = workers[kind] ?: throw IllegalArgumentException("No job of kind $kind")
        val request = OneTimeWorkRequest.Builder(worker)
            .setInputData(payload ?: Data.EMPTY)
            .build()
        workManager.enqueueUniqueWork(FragmentUtils.workTagName(kind), ExistingWorkPolicy.values()[policy], request)
    }
}
