package app.launcher

import kotlin.coroutines.Continuation

/** Work that a coroutine waits for before it goes on (the previous collection job); resumes [continuation] when done. */
interface Awaitable {
    fun await(continuation: Continuation<Any?>): Any?
}
