package app.launcher;

/** A row of the stored notification channels table: a channel of one app of one user profile. */
public final class ChannelRecord {
    public final long id;
    public final long user;
    public final String packageName;
    public final String channelId;
    public final String parentChannelId;
    public final String channelName;

    public ChannelRecord(long id, long user, String packageName, String channelId, String parentChannelId,
            String channelName) {
        this.id = id;
        this.user = user;
        this.packageName = packageName;
        this.channelId = channelId;
        this.parentChannelId = parentChannelId;
        this.channelName = channelName;
    }
}
