/*
 * Resume state for ActivityLauncher2.awaitActivity: invokeSuspend keeps the resumed value in
 * result, sets state2's top bit, then calls awaitActivity again with itself.
 */
package app.launcher;

public final class OwnerContinuation2 extends ContinuationImpl {
    public final ActivityLauncher2 launcher;
    public Object result;
    public int state2;

    public OwnerContinuation2(ActivityLauncher2 launcher, ContinuationImpl continuation) {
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
