/*
 * Holds the suspended state of a call on a ContinuationOwner; resuming stores the result, sets the
 * top bit of stateBits and re-enters the owner's resume.
 */
package app.launcher;

public final class ContinuationState4 extends ContinuationBase {
    public final ContinuationOwner delegate;
    public int label;
    public ContinuationOwner savedOwner;
    public Object result;
    public int stateBits;

    public ContinuationState4(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag that this continuation is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Passes this object itself as the last argument, so label, savedOwner and result travel
        // back into the owner's resume.
        return this.delegate.resume(0, null, 0, null, this);
    }
}
