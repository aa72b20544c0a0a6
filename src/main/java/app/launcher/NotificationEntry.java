package app.launcher;

/** A stored notification as the notification digest loads it, with the channel it was posted on. */
public final class NotificationEntry {
    public final NotificationRecord record;
    public final ChannelRecord channel;

    public NotificationEntry(NotificationRecord record, ChannelRecord channel) {
        this.record = record;
        this.channel = channel;
    }
}
