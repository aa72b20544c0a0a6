package app.launcher;

import b.SubscriptionGate;

/**
 * Keeps a suspended handleDebugOrder call's progress between suspension and resumption, so the
 * owner can continue where it left off.
 */
public final class SuspendCallState extends ContinuationBase {
    public final SubscriptionGate owner;
    public ActionJobQueue contextHolder;
    public Object executor;
    public String name;
    public int signature;

    public SuspendCallState(SubscriptionGate courtDebug, ContinuationBase submission) {
        super(submission);
        this.owner = courtDebug;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is kept so the owner can read it after re-entry.
        this.executor = obj;
        // flag the call as resumed before re-entering it
        this.signature |= Integer.MIN_VALUE;
        return this.owner.handleDebugOrder(null, this);
    }
}
