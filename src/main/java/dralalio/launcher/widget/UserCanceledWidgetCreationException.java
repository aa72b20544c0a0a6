package dralalio.launcher.widget;

/** Thrown when the user backs out of a widget's bind or configure screen. */
public final class UserCanceledWidgetCreationException extends RuntimeException {

    public final int reason;

    public UserCanceledWidgetCreationException(int reason) {
        this.reason = reason;
    }
}
