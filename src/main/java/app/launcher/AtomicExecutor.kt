package app.launcher

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the blocks it is handed one at a time: a block waits until the one before it has finished. */
class AtomicExecutor {
    private val mutex = Mutex()

    suspend fun execute(block: suspend () -> Unit) {
        mutex.withLock { block() }
    }
}
