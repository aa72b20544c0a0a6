package dralalio.launcher.util.exception;

/**
 * Restoring the purchases failed; {@code reason} says at which step (1: the store's purchase history or the
 * stored purchases could not be read), the cause is the error of that step.
 */
public final class PrException extends RuntimeException {
    public final int reason;

    public PrException(int reason, Throwable cause) {
        super("Purchase restore failed (reason " + reason + ")", cause);
        this.reason = reason;
    }
}
