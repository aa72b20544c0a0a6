/*
 * Keeps the suspension state for PurchaseRepository.waitForEmailVerification. invokeSuspend stores
 * the resumed result, sets the sign bit of label to mark a resumption, and then re-enters that
 * method with this same object.
 */
package app.launcher;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public PurchaseRepository delegate;
    public final PurchaseRepository owner;

    public ContinuationWrapper(PurchaseRepository purchaseRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = purchaseRepository;
    }

    @Override // ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForEmailVerification(this);
    }
}
