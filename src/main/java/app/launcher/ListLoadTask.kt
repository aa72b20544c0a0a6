/*
 * Reads the font list from the font manager on the IO dispatcher, then hands that list to the
 * host's task queue by starting a usage flow. The class adapts this suspend function into a block
 * whose invoke starts it under the caller's continuation, returning the suspension marker or the
 * result.
 */
package app.launcher

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListLoadTask(repository: FontManager, host: Launcher) {
  val fonts: List<Font> = withContext(Dispatchers.IO) {
    FontListBlock(repository)
  }
  // Hands the loaded list back to the host as action 11
  (host.jobQueue as TaskQueue).startUsageFlow(FontListBlockRun(host, 11, fonts))
}

/** [ListLoadTask] as a block for CoroutineLauncher.launch (TaskWrapper). */
class ListLoadTask(
    private val repository: FontManager,
    private val host: Launcher,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { ListLoadTask(repository, host) }.startCoroutineUninterceptedOrReturn(completion)
}
