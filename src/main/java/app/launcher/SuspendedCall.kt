package app.launcher

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A coroutine suspended in delay(), resumed on the dispatcher that ran the delay (kotlinx's resumeUndispatched). */
class SuspendedCall(@JvmField val continuation: CancellableContinuation<Unit>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun resume(target: ResumeTarget) {
        with(continuation) { target.dispatcher.resumeUndispatched(Unit) }
    }
}

/** The dispatcher a delayed coroutine resumes on. */
class ResumeTarget(@JvmField val dispatcher: kotlinx.coroutines.CoroutineDispatcher)
