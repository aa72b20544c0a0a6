package app.launcher;

public final class OwnerContinuation extends ContinuationImpl {
    public final ActivityLauncher2 launcher;
    public Object result;
    public int state2;

    public OwnerContinuation(ActivityLauncher2 launcher, ContinuationImpl continuation) {
        super(continuation);
        this.launcher = launcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state2 |= Integer.MIN_VALUE;
        return this.launcher.awaitActivity(this);
    }
}
