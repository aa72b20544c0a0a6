package app.launcher

import b.SubscriptionGate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The order ids of the stored purchases, as a block for withContext on the I/O dispatcher. */
class OrderIdsTask(
    private val gate: SubscriptionGate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> =
        gate.loadAllPurchases().getOrThrow().map { it.orderId }.filter { it.isNotEmpty() }
}
