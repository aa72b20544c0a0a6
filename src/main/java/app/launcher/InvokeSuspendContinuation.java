/*
 * Resumes ActionFunction.invoke: invokeSuspend stores the incoming result, sets the sign bit of
 * label as a marker, and calls invoke again with this same continuation.
 */
package app.launcher;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public int label;
    public ActionFunction receiver;
    public Object result;
    public final ActionFunction owner;

    public InvokeSuspendContinuation(ActionFunction owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
