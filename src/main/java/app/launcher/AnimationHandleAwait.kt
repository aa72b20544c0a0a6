package app.launcher

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Waits for the running spring animation to end, as the overlay's hide waits for its slide. */
suspend fun AnimationHandle.awaitCancelable() {
    if (!running) return
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val waiter = CancellableWaiter(continuation.intercepted())
        listeners.add(AnimationEndCallback(this, 1, waiter))
        waiter.awaitResult()
    }
}
