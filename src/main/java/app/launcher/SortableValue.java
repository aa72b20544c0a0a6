package app.launcher;

/** A map value that orders itself (sort kind 1 orders map entries by it, largest first). */
@SuppressWarnings("rawtypes")
public interface SortableValue extends Comparable {
}
