package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CancellableContinuationImpl as the files call it: resume and complete hand a result
 * (a value, or a FailureResult) to resumeWith, completeWith cancels with a cause.
 */
public class PendingContinuation<T> extends CancellableContinuationImpl<T> {

    /** The continuation this one resumes (kotlinx's delegate). */
    public final Continuation<? super T> state;

    public PendingContinuation(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.state = delegate;
    }

    /** Whether the delegate is a reusable dispatched continuation that holds this one (kotlinx's isReusable). */
    public final boolean isDispatched() {
        return resumeMode == 2 && state instanceof DispatchedContinuation
                && DispatchedContinuation.REUSABLE_CONTINUATION_UPDATER.get(state) != null;
    }

    /** Detaches this continuation from its parent job. */
    public final void cleanup() {
        detachChild$kotlinx_coroutines_core();
    }

    public final void resume(Object result) {
        resumeWith(result);
    }

    public final void complete(Object result) {
        resumeWith(result);
    }

    public final boolean completeWith(Throwable cause) {
        return cancel(cause);
    }

    public final Throwable resolve(Job parent) {
        return getContinuationCancellationCause(parent);
    }
}
