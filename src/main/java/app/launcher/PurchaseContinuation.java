/*
 * Resumption state for BillingRepository's suspending purchase query, keeping the owning
 * repository, the last result and the step label between suspensions. Each time invokeSuspend
 * runs, it re-enters queryAllPurchases with this same object.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

import com.android.billingclient.api.Purchase;

public final class PurchaseContinuation extends ContinuationImpl {
    public final BillingRepository owner;
    public Object result;
    public int label;
    public BillingRepository repository;
    public Purchase purchase;

    public PurchaseContinuation(BillingRepository billingRepository, SuspendContinuation continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object paramAnonymousObject) throws PvException {
        this.result = paramAnonymousObject;
        // Sets the label's sign bit before re-entry, while keeping the lower step bits, and stores
        // the resumed value in result.
        this.label |= 0x80000000;
        return BillingRepository.Companion.queryAllPurchases(this.owner, this);
    }
}
