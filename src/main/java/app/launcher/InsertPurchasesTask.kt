package app.launcher

import b.StoredPurchase
import b.SubscriptionGate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Writes purchase rows (a row of the same token is replaced), as a block for withContext on the I/O dispatcher. */
class InsertPurchasesTask(
    private val gate: SubscriptionGate,
    private val purchases: List<StoredPurchase>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        gate.loader.appDao.insertAll(purchases)
    }
}
