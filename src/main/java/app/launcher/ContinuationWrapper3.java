/*
 * Continuation for UsageReportManager.scheduleUsageReportWork: it holds the value it is resumed
 * with and a state word, and passes itself back into that method.
 */
package app.launcher;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public int resultState;
    public final UsageReportManager owner;
    public Object result;

    public ContinuationWrapper3(UsageReportManager usageReportManager, ContinuationImpl completion) {
        super(completion);
        this.owner = usageReportManager;
    }

    // Stores the resumed value and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.scheduleUsageReportWork(this);
    }
}
