package app.launcher

import b.StoredPurchase
import b.SubscriptionGate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads every stored purchase (the Purchase table), as a block for withContext on the I/O dispatcher. */
class LoadPurchasesTask(
    private val gate: SubscriptionGate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<StoredPurchase> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<StoredPurchase> =
        UpdateCallback(gate.loader, 6, DatabaseQuery.acquire("SELECT * FROM Purchase", 0)).call() as List<StoredPurchase>
}
