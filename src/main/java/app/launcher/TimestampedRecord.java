package app.launcher;

/** A record ordered by time, oldest first (BoundedQueue's default kind). */
public final class TimestampedRecord {
    public final long time;

    public TimestampedRecord(long time) {
        this.time = time;
    }
}
