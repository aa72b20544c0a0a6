package app.launcher;

import dralalio.launcher.notification.NotificationListener;

import java.lang.ref.Reference;

public final class NotificationListenerHolder {
    /**
     * Returns the running notification listener, or null if none is registered or it was collected.
     */
    public static NotificationListener getListener() {
        Reference reference = NotificationListener.instance;
        return reference != null ? (NotificationListener) reference.get() : null;
    }
}
