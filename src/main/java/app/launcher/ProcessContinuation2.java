/*
 * Continuation frame for AsyncSource.process. Each resume stores the value in result and sets the
 * sign bit of resumeState, then calls process again with this frame.
 */
package app.launcher;

public final class ProcessContinuation2 extends BaseContinuation {
    public int resumeState;
    public Object result;
    public Object pendingValue;
    public LockOwner callerFrame;
    public final AsyncSource owner;

    public ProcessContinuation2(AsyncSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
