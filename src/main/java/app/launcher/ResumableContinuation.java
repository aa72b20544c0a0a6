/*
 * Holds the saved state of a suspended call and resumes it by handing itself back to the owner's
 * context method along with the result.
 */
package app.launcher;

public final class ResumableContinuation extends CoroutineFrame {
    public Object L$0;
    public ContinuationOwner L$1;
    public Object result;
    public int label;
    public final ContinuationOwner this$0;
    public ContinuationState L$2;

    public ResumableContinuation(ContinuationOwner $receiver, CoroutineFrame $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label follows the Kotlin coroutine convention that marks this
        // frame as being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.context(this);
    }
}
