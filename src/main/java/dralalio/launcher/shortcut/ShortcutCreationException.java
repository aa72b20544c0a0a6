package dralalio.launcher.shortcut;

/** An exception that is thrown when a shortcut cannot be created. */
public class ShortcutCreationException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    public ShortcutCreationException(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    /** Bit 1 of {@code defaultsMask} drops the message, bit 2 drops the cause. */
    public ShortcutCreationException(String message, RuntimeException cause, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }

    public ShortcutCreationException(String message) {
        this(message, null);
    }

    public ShortcutCreationException() {
        this(null, null, 3);
    }

    @Override public Throwable getCause() { return cause; }

    @Override public String getMessage() { return message; }
}
