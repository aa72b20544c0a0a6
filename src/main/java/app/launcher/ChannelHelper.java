package app.launcher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.service.notification.NotificationListenerService;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The notification channels the launcher posts on, and taking batched notifications out of the shade. */
public final class ChannelHelper {
    /** The channel of the batched notifications' summary. */
    public static final String SUMMARY_CHANNEL_ID = "batch_reminder";

    /** The ids of the channels the launcher made; their notifications are never batched. */
    public static final Set<String> ownChannels = Collections.synchronizedSet(new LinkedHashSet<>());

    private ChannelHelper() {
    }

    /** Makes sure the launcher's channel list starts with the summary channel. */
    public static void initChannels() {
        ownChannels.add(SUMMARY_CHANNEL_ID);
    }

    public static NotificationChannel createSummaryChannel(CharSequence name) {
        NotificationChannel channel = new NotificationChannel(SUMMARY_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(false);
        return channel;
    }

    public static void registerChannel(NotificationChannel channel) {
        ownChannels.add(channel.getId());
    }

    /** Takes a notification out of the shade: it waits in the batch. */
    public static void cancel(NotificationListenerService listener, String key) {
        try {
            listener.cancelNotification(key);
        } catch (SecurityException e) {
            // the listener is not connected any more
            ErrorLogger.log(e);
        }
    }
}
