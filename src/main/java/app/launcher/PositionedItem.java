package app.launcher;

/** An item with a position (BoundedQueue kind 7) and an order (SortComparator, highest first). */
public final class PositionedItem {
    public final int position;
    public final int order;

    public PositionedItem(int position, int order) {
        this.position = position;
        this.order = order;
    }
}
