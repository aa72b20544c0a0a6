package dralalio.launcher.util.exception;

import app.launcher.ErrorLogger;

/** A verification request to the launcher's server failed; {@code flag} is the reason code, the cause the server error. */
public final class VeException extends RuntimeException {
    public final int flag;

    public VeException(int flag, Throwable cause) {
        super("Verification failed (flag " + flag + ")", cause);
        this.flag = flag;
    }

    /** Worth retrying when the server could not be reached, rather than answering with an error. */
    public final boolean getRetryable() {
        return getCause() instanceof ServerUnreachableException;
    }

    public final void log() {
        ErrorLogger.log(this);
    }
}
