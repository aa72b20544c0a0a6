/*
 * Continuation that resumes the owner's loadLocalPurchases: it stores the resumed value, then
 * calls back into the gate with itself.
 */
package app.launcher;

public final class LoadPurchasesContinuation extends ContinuationBase {
    public int label;
    public Object lambda;
    public Object result;
    public final b.SubscriptionGate owner;

    public LoadPurchasesContinuation(b.SubscriptionGate purchaseStore, ContinuationBase continuation) {
        super(continuation);
        this.owner = purchaseStore;
    }

    @Override // launcher.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering loadLocalPurchases with this same
        // continuation.
        this.label |= 0x80000000;
        Object stateSyncObj = this.owner.loadLocalPurchases(this);
        // The COROUTINE_SUSPENDED sentinel passes through unchanged; any other value is wrapped in
        // an AwaitResult.
        return stateSyncObj == CoroutineState.COROUTINE_SUSPENDED ? stateSyncObj : new AwaitResult(stateSyncObj);
    }
}
