package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the launcher's own item icons are made: off the main thread. */
object CoroutineContexts {
    @JvmField
    val context: CoroutineContext = Dispatchers.IO
}
