/*
 * Continuation for ShortcutCreator.acceptPinRequest. Resuming stores the result and re-enters that
 * method with this object.
 */
package app.launcher;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShortcutCreator creator;

    public DelegatingContinuation2(ShortcutCreator creator, ContinuationImpl completion) {
        super(completion);
        this.creator = creator;
    }

    @Override
    public final Object invokeSuspend(Object arg2) {
        this.result = arg2;
        // The sign bit on label flags this call as a resume.
        this.label |= 0x80000000;
        return this.creator.acceptPinRequest(null, this);
    }
}
