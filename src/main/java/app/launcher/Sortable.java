package app.launcher;

/** Marks the list items that the launcher's comparators may order. */
public interface Sortable {
}
