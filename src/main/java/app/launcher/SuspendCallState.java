package app.launcher;

public final class SuspendCallState extends ContinuationBase {
    public final BillingRepository2 owner;
    public ActionJobQueue contextHolder;
    public Object executor;
    public String name;
    public int signature;

    public SuspendCallState(BillingRepository2 courtDebug, ContinuationBase submission) {
        super(submission);
        this.owner = courtDebug;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.executor = obj;
        // flag the call as resumed before re-entering it
        this.signature |= Integer.MIN_VALUE;
        return this.owner.handleDebugOrder(null, this);
    }
}
