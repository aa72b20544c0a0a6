/*
 * Re-enters a suspendable transform, passing itself as the continuation and keeping the resumed
 * value in result.
 */
package app.launcher;

public final class DelegatingContinuation extends ContinuationBase {
    public SuspendFunction delegate;
    public final SuspendFunction internalTransform;
    public Object result;
    public int stateBits;

    public DelegatingContinuation(SuspendFunction internalTransform, ContinuationBase uCont) {
        super(uCont);
        this.internalTransform = internalTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit, leaving the other state bits as they are.
        this.stateBits |= Integer.MIN_VALUE;
        return this.internalTransform.invokeSuspend(null, this);
    }
}
