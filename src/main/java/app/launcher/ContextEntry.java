package app.launcher;

/** An entry ordered by its value, highest first (SortComparator kind 0). */
public final class ContextEntry {
    public final Comparable context;

    public ContextEntry(Comparable context) {
        this.context = context;
    }
}
