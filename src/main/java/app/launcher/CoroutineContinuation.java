/*
 * Suspension state for SpannedTitle.createTitle, holding the resume point, the last result and a
 * caller reference between suspensions.
 */
package app.launcher;

public final class CoroutineContinuation extends ContinuationBase {
    public int label;
    public LabelSink caller;
    public Object result;
    public final SpannedTitle owner;

    public CoroutineContinuation(SpannedTitle spannedTitle, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = spannedTitle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumed call before control re-enters
        // createTitle with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createTitle(null, this);
    }
}
