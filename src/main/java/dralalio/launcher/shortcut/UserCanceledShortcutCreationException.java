package dralalio.launcher.shortcut;

/** An exception that is thrown when shortcut creation is canceled by the user. */
public final class UserCanceledShortcutCreationException extends ShortcutCreationException {
    public final String canceledMessage = null;
    public final Throwable canceledCause = null;

    public UserCanceledShortcutCreationException() {
        this(0);
    }

    public UserCanceledShortcutCreationException(int defaultsMask) {
        super(null, null, 3);
    }

    @Override public final Throwable getCause() { return canceledCause; }

    @Override public final String getMessage() { return canceledMessage; }
}
