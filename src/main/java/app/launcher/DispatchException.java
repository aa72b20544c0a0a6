package app.launcher;

/**
 * A dispatcher failed to take a task (its isDispatchNeeded or dispatch threw). The cause is kept
 * in {@link #euee41SECblTo9MwHX6huTP2aCJKL}, the field the handlers read it from.
 */
public final class DispatchException extends Exception {
    public final Throwable euee41SECblTo9MwHX6huTP2aCJKL;

    public DispatchException(Throwable cause, DispatcherBase dispatcher, Transformer context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.euee41SECblTo9MwHX6huTP2aCJKL = cause;
    }
}
