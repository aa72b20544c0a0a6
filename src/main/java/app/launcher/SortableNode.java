package app.launcher;

/** A node that BoundedQueue kind 21 sorts; the labelled kind is LabeledNode. */
public interface SortableNode {
}
