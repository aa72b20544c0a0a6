/*
 * Continuation that re-enters owner.cancelWorkByName when resumed: it stores the resumed value,
 * sets the high bit of label while keeping its lower bits, then passes itself back to the owner.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CancelWorkContinuation extends BaseContinuation {
    public int label;
    public final SuspendRunner owner;
    public Object resultValue;

    public CancelWorkContinuation(SuspendRunner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        Object cancelWorkByName = this.owner.cancelWorkByName(0, this);
        // A non-suspended result is wrapped in AwaitResult; the suspension marker passes through
        // unwrapped.
        return cancelWorkByName == CoroutineSingletons.COROUTINE_SUSPENDED ? cancelWorkByName : new AwaitResult(cancelWorkByName);
    }
}
