package app.launcher;

/**
 * A coroutine resumed in place that restores the thread context itself once it completes
 * (kotlinx's UndispatchedCoroutine): it keeps the context and the state to restore.
 */
public final class UndispatchedCoroutine {
    private Transformer savedContext;
    private Object savedState;

    public final void saveThreadContext(Transformer context, Object oldState) {
        this.savedContext = context;
        this.savedState = oldState;
    }

    /** Forgets the saved context; true when none was saved, so that the caller restores it itself. */
    public final boolean clearThreadContext() {
        boolean saved = this.savedContext != null;
        this.savedContext = null;
        this.savedState = null;
        return !saved;
    }
}
