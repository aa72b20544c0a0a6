package app.launcher;

/** Hears about notification changes from NotificationDotsController. */
public interface NotificationObserver {
    void onNotificationChanged(IconKey key, AlertGroup group, boolean refresh);

    void notifyListeners(MediaData data);

    /** A notification was removed for the reason the system gave; observers that follow removals override this. */
    default void onEntryRemoved(int reason, AlertEntry entry) {
    }
}
