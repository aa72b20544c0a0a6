package app.launcher

import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the registered record resumes the continuation; on cancellation the record is handed back to the host.
suspend fun asyncRun(host: ActivityLauncher2, index: Int): Any? {
    return suspendCancellableCoroutine<Any?> { slot ->
        val record = SlotRecord(index, host, slot)
        host.retryTrigger.set(record)
        slot.invokeOnCancellation(DispatchFunction(host, 0, record))
    }
}

/** ActivityLauncher2.awaitTimeout's wait: the result delivered for [requestCode] through the host's retryTrigger. */
@Suppress("UNUSED_PARAMETER")
suspend fun ActivityLauncher2.AsyncRunContinuation(results: GateLiveData<ActionEvent>, requestCode: Int): Any? =
    asyncRun(this, requestCode)
