package app.launcher;

/** An event ordered by time, then by its details (BoundedQueue kind 19). */
public final class TimedEvent {
    public final long timestamp;
    public final String details;

    public TimedEvent(long timestamp, String details) {
        this.timestamp = timestamp;
        this.details = details;
    }

    public final int compareDetails(TimedEvent other) {
        return this.details.compareTo(other.details);
    }
}
