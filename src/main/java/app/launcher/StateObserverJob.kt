/*
 * Posts the store's current state to the views unless idle, then runs the store's flow seeded with
 * that initial state.
 */
package app.launcher

object StateObserverJob {
    suspend fun SuspendInvoker.run(owner: Dispatcher) {
        val initial = owner.store.currentState()
        if (initial !is PurchaseStateIdle) {
            owner.views.post(PurchaseStateLoaded(initial))
        }
        val ref = StateRef()
        owner.store.runFlow(
            SplashFlowContinuation(ref, DataStoreFlow(this, 1), ScopedAction(initial, null), 1)
        )
    }
}
