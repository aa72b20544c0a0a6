package app.launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

/** kotlinx.coroutines' newCoroutineContext: the context of a coroutine started in [scope] with [context] added. */
object ContextBuilder {
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun newContext(scope: CoroutineScope?, context: CoroutineContext): CoroutineContext =
        scope?.newCoroutineContext(context) ?: context
}
