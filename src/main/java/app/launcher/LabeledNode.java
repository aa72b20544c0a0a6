package app.launcher;

/** A node sorted by its label (BoundedQueue kind 21). */
public final class LabeledNode implements SortableNode {
    public final String label;

    public LabeledNode(String label) {
        this.label = label;
    }
}
