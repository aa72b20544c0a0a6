package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Waits for the verification event of the account's e-mail address ([email]), as the session reports them. */
internal class EmailVerificationWaiter(
    private val events: Flow<Any?>,
    private val repository: PurchaseRepository,
    private val email: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        events.first { it != null }
}
