/*
 * Continuation frame for restorePurchases: it keeps the controller it resumes, stores the value it
 * is resumed with, and calls restorePurchases again with itself so the call can pick up saved
 * state.
 */
package app.launcher;

public final class DelegatingCallback extends ContinuationFrame {

    public final ProPurchaseController hostAccess;
    public int flags;
    public Object keyValue;
    public ProPurchaseController settingsRepo;

    public DelegatingCallback(ProPurchaseController proPurchaseController, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.hostAccess = proPurchaseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so restorePurchases can read the resumed result from this frame.
        this.keyValue = obj;
        // Sets the top bit of flags before re-entering restorePurchases with this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.hostAccess.restorePurchases(this);
    }
}
