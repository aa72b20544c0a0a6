/*
 * Wraps collect() on a PurchaseStateListener as a suspend function value.
 */
package app.launcher

class DeferredCollector : suspend (PurchaseStateListener) -> Unit {
    override suspend fun invoke(input: PurchaseStateListener) {
        input.collect()
    }
}
