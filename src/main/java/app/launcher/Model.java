package app.launcher;

/** The sort key of a list row (getSource, getSize, getModel): rows are ordered by their keys. */
public interface Model extends Comparable {
}
