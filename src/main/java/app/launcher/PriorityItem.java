package app.launcher;

/** An item ordered by its priority, lowest first (SortComparator kind 23). */
public final class PriorityItem {
    public final int EVENT_BASIC_PROJECTION;

    public PriorityItem(int priority) {
        this.EVENT_BASIC_PROJECTION = priority;
    }
}
