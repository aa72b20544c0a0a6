/*
 * Carries the saved state of UsageStatsRepository2.emitUsageStats across coroutine suspension;
 * repository keeps a local and label holds the resume point.
 */
package app.launcher;

public final class SuspendContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public UsageStatsRepository2 repository;
    public final UsageStatsRepository2 owner;

    public SuspendContinuation2(UsageStatsRepository2 rootDir, ContinuationImpl

            completion) {
        super(completion);
        this.owner = rootDir;
    }

    @Override
    public final Object invokeSuspend(Object

                                              $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        // Re-enters emitUsageStats with this object, after label has been marked as a resume.
        return owner.emitUsageStats(null, this);
    }

}
