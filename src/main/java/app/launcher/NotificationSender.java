package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** Posts the launcher's own notifications and creates their channels, through the system NotificationManager. */
public final class NotificationSender {
    public final Context context;
    /** The system NotificationManager, looked up on first use. */
    public final LazyValue manager;
    /** The same manager in a {@link NotificationHelper}, looked up on first use (the mode schedulers read it). */
    public final LazyValue lazyHelper;

    public NotificationSender(Context context) {
        this.context = context;
        this.manager = new LazyValue(() -> context.getSystemService(NotificationManager.class));
        this.lazyHelper = new LazyValue(() -> new NotificationHelper(context));
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) manager.getValue();
    }

    public final void createChannel(NotificationChannel channel) {
        getNotificationManager().createNotificationChannel(channel);
    }

    public final void notify(int id, Notification notification) {
        getNotificationManager().notify(id, notification);
    }
}
