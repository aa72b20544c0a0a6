/*
 * Holds the saved state of a suspended loadAppIcon call; on resume it stores the incoming result,
 * marks resultFlags, and re-enters loadAppIcon on delegate with null arguments and itself as the
 * continuation.
 */
package app.launcher;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final IconAssistant delegate;
    public ScreenController owner;
    public IconAssistant function;
    public Object result;
    public int resultFlags;
    public String tag;

    public Coroutine scope;

    public ResumableContinuation2(IconAssistant assistant, ContinuationImpl completion) {
        super(completion);
        this.delegate = assistant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.loadAppIcon(null, null, null, this);
    }
}
