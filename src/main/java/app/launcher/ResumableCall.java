/*
 * Saves the state of ProPurchaseController.verifyPurchase across suspensions and re-enters that
 * method when resumed.
 */
package app.launcher;

public final class ResumableCall extends SuspendFrame {
    public int label;
    public ProPurchaseController flowHolder;
    public Object result;
    public final ProPurchaseController owner;

    public ResumableCall(ProPurchaseController proPurchaseController, SuspendFrame continuation) {
        super(continuation);
        this.owner = proPurchaseController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set to mark a resumed call, then verifyPurchase is re-entered
        // with this frame and null arguments.
        this.label |= Integer.MIN_VALUE;
        return ProPurchaseController.verifyPurchase(owner, null, null, this);
    }
}
