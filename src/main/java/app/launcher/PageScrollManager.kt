package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** A dispatcher that runs the billing repository's work one task at a time on the IO threads. */
class PageScrollManager : CoroutineDispatcher() {
    private val serial = Dispatchers.IO.limitedParallelism(1)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        serial.dispatch(context, block)
    }
}
