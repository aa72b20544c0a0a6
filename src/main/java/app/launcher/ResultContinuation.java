/*
 * Continuation for LauncherActionContinuation.emit: it holds the resume label, the last result and
 * the owner and ResultHolder kept across a suspension.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Set by emit before it suspends and read back when it resumes.
     */
    public LauncherActionContinuation savedOwner;
    public ResultHolder savedHolder;
    public final LauncherActionContinuation owner;

    public ResultContinuation(LauncherActionContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with this continuation, so it resumes from the saved label and fields.
        return this.owner.emit(null, this);
    }
}
