package app.launcher;

/** Hears about notification changes from NotificationDotsController. */
public interface NotificationObserver {
    void onNotificationChanged(IconKey key, AlertGroup group, boolean refresh);

    void notifyListeners(MediaData data);
}
