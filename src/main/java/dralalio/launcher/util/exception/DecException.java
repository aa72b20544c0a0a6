package dralalio.launcher.util.exception;

/** The saved user data could not be decrypted or read; the cause is the error of that step. */
public final class DecException extends RuntimeException {
    public DecException(String message, Throwable cause) {
        super(message, cause);
    }
}
