/*
 * Exposes a subscription-state refresh for the purchase view as a suspend function; invoking it
 * ignores its argument.
 */
package app.launcher

import kotlin.coroutines.Continuation

class ScanTask(private val owner: UnlockedPurchaseView) : suspend (Any?) -> Unit {
    constructor(owner: UnlockedPurchaseView, completion: Continuation<Any?>?) : this(owner)

    override suspend fun invoke(scope: Any?) = scan()

    suspend fun scan() {
        (owner.unlockState as ProPurchaseManager).updateSubscriptionState(owner.context)
    }
}
