package app.launcher;

/** One row of the Oc table: a launch of an item with its time, time zone offset, duration and flags. */
public final class TimestampValue {
    public final long timestamp;
    public final int timeZoneOffset;
    public final int duration;
    public final FeedKey interfaceId;
    public final int flags;

    public TimestampValue(long timestamp, int timeZoneOffset, int duration, FeedKey interfaceId, int flags) {
        this.timestamp = timestamp;
        this.timeZoneOffset = timeZoneOffset;
        this.duration = duration;
        this.interfaceId = interfaceId;
        this.flags = flags;
    }
}
