package app.launcher;

public final class ProcessContinuation extends BaseContinuation {
    public int resumeState;
    public Object result;
    public Object pendingValue;
    public LockOwner callerFrame;
    public final AsyncSource owner;

    public ProcessContinuation(AsyncSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
