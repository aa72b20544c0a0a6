/*
 * Continuation frame that resumes a suspended SimilarAppsRepository.isCacheEmpty call: it stores
 * the resumed value, sets the sign bit in flags, and re-enters that method with itself.
 */
package app.launcher;

public final class ChainedResult extends ContinuationFrame {
    public Object result;
    public int flags;
    public final SimilarAppsRepository owner;
    public ChainedResult(SimilarAppsRepository repository, ContinuationFrame completion) {
        super(completion);
        this.owner = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.isCacheEmpty(this);
    }
}
