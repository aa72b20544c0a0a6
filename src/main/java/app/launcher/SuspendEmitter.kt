package app.launcher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A [SuspendInvoker] that forwards each value, tagged with [userId], to [flow] and then yields. */
class SuspendEmitter(
    val flow: Callable2,
    val userId: Int,
) : SuspendInvoker {
    /**
     * Emits first, then yields so other queued work can run before the caller continues.
     */
    override suspend fun invoke(value: Any?) {
        flow.launch(EmitWrapper(userId, value))
        suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
            val snapshot = uCont.context
            // Throws if the caller's job is already cancelled, so a cancelled coroutine never
            // yields after emitting.
            snapshot.ensureActive()
            // Without a DispatchedContinuation, returning Unit resumes the caller at once without
            // suspending.
            val continuation = uCont.intercepted() as? DispatchedContinuation
                ?: return@suspendCoroutineUninterceptedOrReturn Unit
            val dispatcher = continuation.dispatcher
            // Both branches set the same state and resume mode; only the else branch adds a
            // YieldMarker to the context handed to dispatchYield.
            if (shouldDispatch(dispatcher, snapshot)) {
                continuation.state = Unit
                continuation.resumeMode = 1
                dispatcher.dispatchYield(snapshot, continuation)
            } else {
                val yieldContext = snapshot + YieldMarker(YieldMarker.Key)
                continuation.state = Unit
                continuation.resumeMode = 1
                dispatcher.dispatchYield(yieldContext, continuation)
            }
            // The caller stays suspended until the dispatcher runs the continuation.
            COROUTINE_SUSPENDED
        }
    }
}
