package app.launcher

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until [resumeWaiters] is called on this list (ActivityLauncher2's retryTrigger: the next time a launcher
 * activity comes up); a cancelled waiter is dropped from the list.
 */
suspend fun Notifier.await() {
    suspendCancellableCoroutine<Unit> { waiter ->
        set(waiter)
        waiter.invokeOnCancellation { accept(waiter) }
    }
}

/** Wakes the callers suspended in [await]; the SlotRecords waiting for a result stay. */
fun Notifier.resumeWaiters() {
    val waiters = synchronized(entries) {
        val found = entries.filterIsInstance<CancellableContinuation<Unit>>()
        entries.removeAll(found.toSet())
        found
    }
    for (waiter in waiters) {
        waiter.resume(Unit)
    }
}
