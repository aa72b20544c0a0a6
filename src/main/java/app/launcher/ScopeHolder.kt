package app.launcher

import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The scope the details screens launch their work in, and a dispatcher that holds work back while
 * paused (androidx lifecycle's PausingDispatcher): work given while [queue] is paused runs, in order,
 * once it is resumed; after it is finished, work is dropped.
 */
class ScopeHolder @JvmOverloads constructor(
    @JvmField val scope: CoroutineScope? = null,
) : CoroutineDispatcher() {

    @JvmField
    val queue = PauseQueue()

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.dispatch(context, block)
    }

    /** The work held back while paused; it runs on the main thread. */
    class PauseQueue {
        private val pending = ArrayDeque<Runnable>()
        private var paused = true
        private var finished = false
        private var draining = false

        fun dispatch(context: CoroutineContext, block: Runnable) {
            Dispatchers.Main.immediate.dispatch(context, Runnable { enqueue(block) })
        }

        fun pause() {
            paused = true
        }

        fun resume() {
            if (!paused) return
            check(!finished) { "Cannot resume a finished dispatcher" }
            paused = false
            drain()
        }

        fun finish() {
            finished = true
            drain()
        }

        private fun enqueue(block: Runnable) {
            check(pending.offer(block)) { "cannot enqueue any more runnables" }
            drain()
        }

        private fun drain() {
            if (draining) return
            draining = true
            try {
                while (pending.isNotEmpty() && (finished || !paused)) {
                    pending.poll()?.run()
                }
            } finally {
                draining = false
            }
        }
    }
}
