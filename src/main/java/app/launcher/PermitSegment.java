package app.launcher;

/** A segment of a semaphore's waiting queue (kotlinx.coroutines' SemaphoreSegment): its id, the one before it. */
public final class PermitSegment {
    public final long id;
    public final PermitSegment previous;
    public final int pointers;

    public PermitSegment(long id, PermitSegment previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
