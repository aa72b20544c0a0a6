package app.launcher;

/** The controller the notification listener reports to: attached while the launcher shows dots. */
public interface NotificationHandler {
    void attach();

    void detach();

    void onNotificationChanged(IconKey key, AlertGroup group, boolean refresh);

    /** Dismisses a posted notification; a handler without a connected listener can't. */
    default void dismiss(AlertEntry entry) {
    }
}
