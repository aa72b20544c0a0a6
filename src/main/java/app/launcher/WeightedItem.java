package app.launcher;

/** An item ordered by weight, heaviest first (BoundedQueue kind 2). */
public final class WeightedItem {
    public final int weight;

    public WeightedItem(int weight) {
        this.weight = weight;
    }
}
