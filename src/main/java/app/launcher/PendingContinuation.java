package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;

/**
 * kotlinx's CancellableContinuationImpl as the files call it: resume and complete hand a result
 * (a value, or a FailureResult) to resumeWith, completeWith cancels with a cause.
 */
public class PendingContinuation<T> extends CancellableContinuationImpl<T> {

    public PendingContinuation(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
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
