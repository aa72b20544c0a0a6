/*
 * Continuation state object for resuming IconPackDrawableLoader.loadDrawable after a suspension:
 * it keeps the resumed result and the label, and re-enters the loader with itself as the
 * continuation.
 */
package app.launcher;

public final class SuspendContinuation6 extends ContinuationBase {
    public IconPackDrawableLoader owner;
    public int flags;
    public final IconPackDrawableLoader suspendFunction;
    public int label;
    public Object result;
    public SuspendContinuation6(IconPackDrawableLoader cancellableContinuationImpl, ContinuationBase completion) {
        super(completion);
        this.suspendFunction = cancellableContinuationImpl;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so that loadDrawable can read the resumed value.
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return suspendFunction.loadDrawable(null, null, this);
    }
}
