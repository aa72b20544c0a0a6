/*
 * Resumption state for queryDefaultLauncher: it holds the resumed value and a label, and each
 * resume re-enters that method with this object.
 */
package app.launcher;

public final class SuspendContinuation5 extends ContinuationBase {
    public Object result;
    public final DefaultLauncherChecker coroutine;
    public int label;

    public SuspendContinuation5(DefaultLauncherChecker defaultLauncherChecker, ContinuationBase continuation) {
        super(continuation);
        this.coroutine = defaultLauncherChecker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of label while keeping its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.queryDefaultLauncher(this);
    }
}
