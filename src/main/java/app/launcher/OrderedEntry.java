package app.launcher;

/** An entry ordered by its position, lowest first (SortComparator kind 11). */
public final class OrderedEntry {
    public final int context;

    public OrderedEntry(int context) {
        this.context = context;
    }
}
