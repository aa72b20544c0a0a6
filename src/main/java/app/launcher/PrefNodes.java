package app.launcher;

/** Helpers that build settings screens. */
public final class PrefNodes {
    private PrefNodes() {
    }

    /** Adds {@code node} to {@code container} and returns a new item under {@code nextKey}, to be filled in and added next. */
    public static ChildNode addAndCreate(Container container, ChildNode node, String nextKey) {
        container.add(node);
        return new ChildNode(nextKey);
    }
}
