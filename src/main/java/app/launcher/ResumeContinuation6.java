/*
 * Holds the state needed to resume ProPurchaseController.loadPurchaseState: the scope, a label,
 * the last result and the owning controller.
 */
package app.launcher;

public final class ResumeContinuation6 extends ContinuationBase {
    public UserData currentScope;
    public int label;
    public Object savedResult;
    public final ProPurchaseController owner;

    public ResumeContinuation6(ProPurchaseController owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Sets the sign bit of label before handing this object back to loadPurchaseState, which
        // then continues using the stored label and savedResult.
        this.label |= Integer.MIN_VALUE;
        Object obj = ProPurchaseController.loadPurchaseState(this.owner, this);
        return obj;
    }
}
