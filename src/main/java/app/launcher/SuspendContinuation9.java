/*
 * Continuation frame: invokeSuspend stores the resumed value, marks the resume in label, re-enters
 * AsyncOps.execute and returns COROUTINE_SUSPENDED.
 */
package app.launcher;

public final class SuspendContinuation9 extends BaseCoroutineFrame {
    public Object result;
    public int label;

    public SuspendContinuation9(CoroutineFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit and leaves the low bits unchanged, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        AsyncOps.execute(this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
