package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * A continuation's resumption queued on a dispatcher (kotlinx's DispatchedTask): run() resumes the delegate
 * with the state taken from the task, as a failure when the state is one.
 */
public abstract class DispatchedTask extends Task2 {
    /** 0 for an atomic resumption, 1 for a cancellable one. */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    @Override
    public void run() {
        Continuation delegate = getDelegate();
        Object state = takeState();
        try {
            if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                delegate.resumeWith(FailedResultKt.FailedResult(((kotlinx.coroutines.CompletedExceptionally) state).cause));
            } else if (state instanceof FailureWrapper) {
                delegate.resumeWith(FailedResultKt.FailedResult(((FailureWrapper) state).cause));
            } else {
                delegate.resumeWith(state);
            }
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    /** An error thrown while resuming: it is a bug of the coroutine machinery, reported on the context's handler. */
    public final void handleFatalException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception));
    }

    public final void handleException(Throwable exception) {
        handleFatalException(exception);
    }
}
