package app.launcher;

public final class ChainedContinuation2 extends ContinuationBase {
    public final DeclineHandlerImpl delegate;
    public Object result;
    public int resultFlags;
    public DeclineHandlerImpl owner;

    public ChainedContinuation2(DeclineHandlerImpl delegate, ContinuationBase continuation) {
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
