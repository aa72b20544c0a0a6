/*
 * Holds the context and the system notification manager, looked up once at construction, so
 * callers reach the manager through a field instead of looking it up each time.
 */
package app.launcher;

import android.app.NotificationManager;
import android.content.Context;

/** The system's notification manager, for the launcher's own notifications. */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
