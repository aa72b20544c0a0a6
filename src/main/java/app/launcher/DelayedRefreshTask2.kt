package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs the search screen's query again, after the contact search was switched on or off. */
class DelayedRefreshTask2(
    private val screen: ScreenConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.refreshQuery()
}
