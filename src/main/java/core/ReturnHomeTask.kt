package core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine run when the launcher comes back after a while on another page: returns to the home page. */
class ReturnHomeTask(
    private val handler: HomeButtonHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.resetToHome(false)
}
