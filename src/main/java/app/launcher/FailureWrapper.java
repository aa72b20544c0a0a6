package app.launcher;

/** The state of a coroutine or continuation that ended with {@code cause} (kotlinx's CompletedExceptionally). */
public class FailureWrapper {
    public final Throwable cause;
    public volatile boolean handled;

    public FailureWrapper(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
