/*
 * Continuation for a suspending call to AbstractIconResolver.fetchPackageName: it keeps the resume
 * label and the last result between suspensions.
 */
package app.launcher;

public final class ChainedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AbstractIconResolver resolver;

    public ChainedContinuation(AbstractIconResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls fetchPackageName again with this continuation, so the function reads label and
        // resumes from its saved point.
        return this.resolver.fetchPackageName(null, this);
    }
}
