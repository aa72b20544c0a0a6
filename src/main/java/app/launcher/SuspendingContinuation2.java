/*
 * Holds resumption state for TrackerFlow.track: invokeSuspend stores the incoming result, marks
 * label, and calls track again with null and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends BaseContinuation {

    public TrackerFlow pendingFlow;

    public SuspendInvoker invoker;
    public final TrackerFlow owner;

    public int label;

    public Object result;

    public SuspendingContinuation2(TrackerFlow trackerFlow, Continuation continuation) {
        super(continuation);
        this.owner = trackerFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits, the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.track(null, this);
    }
}
