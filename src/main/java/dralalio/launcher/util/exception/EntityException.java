package dralalio.launcher.util.exception;

/** A stored or incoming launcher entity (app, shortcut, intent) is invalid and can't be converted. */
public final class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
