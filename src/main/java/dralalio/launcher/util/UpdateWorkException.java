package dralalio.launcher.util;

/** Scheduling, cancelling or looking up background work failed. */
public final class UpdateWorkException extends Exception {
    public UpdateWorkException(String message, Throwable cause) {
        super(message, cause);
    }
}
