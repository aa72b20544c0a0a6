package app.launcher;

/** The ids of the launcher's own notifications. */
public final class NotificationId {
    /** The summary of the batched notifications. */
    public static final int NOTIFICATION_SUMMARY = 0;

    private NotificationId() {
    }
}
