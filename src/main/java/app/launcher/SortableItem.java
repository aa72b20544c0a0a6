package app.launcher;

/** A list row that its list keeps sorted. */
public interface SortableItem extends Comparable {
    default int compareItems(SortableItem item) {
        return compareTo(item);
    }
}
