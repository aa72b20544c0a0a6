/*
 * Continuation used by SimilarAppsRepository.loadSimilarApps: on resume it stores the result, sets
 * the sign bit of label, and calls loadSimilarApps again with null and itself.
 */
package app.launcher;

public final class ResumableCall4 extends ContinuationImpl {
    public int label;
    public Object result;
    public Object completion;
    public String name;
    public final SimilarAppsRepository owner;

    public ResumableCall4(SimilarAppsRepository similarAppsRepository, ContinuationImpl resumableCall4) {
        super(resumableCall4);
        this.owner = similarAppsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSimilarApps(null, this);
    }
}
