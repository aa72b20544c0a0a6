/*
 * A continuation for fetchUsageList. On resume it stores the result, sets the sign bit of
 * resultState, and calls fetchUsageList again with itself so that method can continue where it
 * suspended.
 */
package app.launcher;

public final class SuspendContinuation
        extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final UsageRepository repository;


    public SuspendContinuation(UsageRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // marks the call as resumed
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.fetchUsageList(null, this);
    }
}
