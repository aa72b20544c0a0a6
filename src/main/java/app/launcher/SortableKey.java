package app.launcher;

/** A sortable item that orders itself against another of its kind (SortComparator kind 16). */
public interface SortableKey extends Sortable {
    int compareWith(SortableKey other);
}
