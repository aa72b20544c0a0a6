package app.launcher;

/** A list adapter that an IndexedSortAdapter notifies of its sorted list's changes. */
public interface AdapterTarget {
}
