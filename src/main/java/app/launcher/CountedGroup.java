package app.launcher;

/** A group ordered by its count, largest first (BoundedQueue kind 24). */
public final class CountedGroup {
    public final int count;

    public CountedGroup(int count) {
        this.count = count;
    }
}
