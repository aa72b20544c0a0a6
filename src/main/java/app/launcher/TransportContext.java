package app.launcher;

/** One timed event of a RangeTimeline: its start, its end, its duration (updatedAt) and the event itself. */
public final class TransportContext {
    public final Object event;
    public final long start;
    public final long updatedAt;
    public final long end;

    public TransportContext(Object event, long start, long updatedAt) {
        this.event = event;
        this.start = start;
        this.updatedAt = updatedAt;
        this.end = (start == -9223372036854775807L || updatedAt == -9223372036854775807L) ? -9223372036854775807L : start + updatedAt;
    }
}
