package app.launcher;

/** An entry ordered by priority, highest first (BoundedQueue kind 0). */
public final class PriorityEntry {
    public final int priority;

    public PriorityEntry(int priority) {
        this.priority = priority;
    }
}
