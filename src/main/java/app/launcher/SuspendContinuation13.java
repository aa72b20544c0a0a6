/*
 * Continuation that re-enters owner.runCreate when resumed, after storing the resumed value and
 * setting the high bit of label; savedOwner is never written here.
 */
package app.launcher;

public final class SuspendContinuation13 extends BaseContinuation {
    public final PurchaseProScreen owner;
    public PurchaseProScreen savedOwner;
    public Object resultValue;
    public int label;

    public SuspendContinuation13(PurchaseProScreen owner, BaseContinuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCreate(this);
    }
}
