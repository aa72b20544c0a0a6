package app.launcher

import b.SubscriptionGate
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Brings the stored purchases up to what the store reports ([SubscriptionGate.mergePurchases]) and writes the
 * rows that changed, as a block for withContext on the I/O dispatcher.
 */
class SavePurchasesTask(
    private val gate: SubscriptionGate,
    private val purchases: Collection<Purchase>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stored = LoadPurchasesTask(gate, null).invoke(scope)
        val changed = SubscriptionGate.mergePurchases(gate, ArrayList(stored), purchases)
        gate.loader.appDao.insertAll(changed)
    }
}
