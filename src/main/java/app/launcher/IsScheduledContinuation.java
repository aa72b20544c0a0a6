/*
 * A resumption frame for SuspendRunner.isWorkScheduled: it stores the resumed value, sets the
 * label's sign bit, re-enters isWorkScheduled, and wraps any result other than the suspension
 * marker in AwaitResult.
 */
package app.launcher;

import java.io.Serializable;

public final class IsScheduledContinuation extends ContinuationFrame {
    public int label;
    public SchedulerState callStack;
    public Object result;
    public final SuspendRunner owner;

    public IsScheduledContinuation(SuspendRunner scheduler, ContinuationFrame completion) {
        super(completion);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable res = owner.isWorkScheduled(0, this);
        if (res == SuspendState.COROUTINE_SUSPENDED) {
            return res;
        }
        return new AwaitResult(res);
    }
}
