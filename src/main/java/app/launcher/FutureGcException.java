package app.launcher;

/** Fails a future whose completer was garbage collected before completing it. */
public final class FutureGcException extends Throwable {
    public final int kind;

    public FutureGcException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
