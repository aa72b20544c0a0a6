package app.launcher

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A one-time wait of a suspend function's frame: [awaitResult] gives COROUTINE_SUSPENDED until
 * [resume] is called (which then resumes [delegate]), or the value when [resume] came first.
 */
class CancellableWaiter(private val delegate: Continuation<Any?>) {
    private val state = AtomicReference<Any?>(PENDING)

    fun awaitResult(): Any? {
        if (state.compareAndSet(PENDING, SUSPENDED)) return COROUTINE_SUSPENDED
        return state.get()
    }

    fun resume(value: Any?) {
        if (!state.compareAndSet(PENDING, value)) {
            delegate.resumeWith(Result.success(value))
        }
    }

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
    }
}
