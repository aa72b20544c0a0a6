/*
 * Resumes a suspended refreshSurveyState call: it saves the incoming result, sets the sign bit of
 * resultFlags and passes itself back to the delegate's method.
 */
package app.launcher;

public final class ChainedContinuation2 extends ContinuationBase {
    public final ModuleP delegate;
    public Object result;
    public int resultFlags;
    public ModuleP owner;

    public ChainedContinuation2(ModuleP delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.refreshSurveyState(this);
    }
}
