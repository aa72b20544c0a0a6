package dralalio.launcher.widget;

/** Thrown when a widget can't be allocated, bound, configured or created; reason is the failure code. */
public final class WidgetCreationException extends RuntimeException {

    public final int reason;

    public WidgetCreationException(int reason, Throwable cause, String message) {
        super(message, cause);
        this.reason = reason;
    }
}
