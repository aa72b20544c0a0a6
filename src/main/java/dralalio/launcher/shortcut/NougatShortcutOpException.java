/*
 * Unchecked exception that keeps its message and cause in its own fields and returns them from
 * overridden getters, so a bit mask can null either one.
 */
package dralalio.launcher.shortcut;

public final class NougatShortcutOpException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    /** Bit 1 of {@code defaultsMask} drops the message, bit 2 drops the cause. */
    public NougatShortcutOpException(int defaultsMask, Exception cause, String message) {
        String actualMessage = (defaultsMask & 1) != 0 ? null : message;
        Exception actualCause = (defaultsMask & 2) != 0 ? null : cause;
        this.message = actualMessage;
        this.cause = actualCause;
    }

    public NougatShortcutOpException() {
        // Mask 3 sets both bits, so this form has a null message and a null cause.
        this(3, null, null);
    }

    @Override public final Throwable getCause() { return cause; }

    @Override public final String getMessage() { return message; }
}
