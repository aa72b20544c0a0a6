package app.launcher;

/** An entry ordered by its order, then by name (BoundedQueue kind 1). */
public final class NamedOrder {
    public final int order;
    public final String name;

    public NamedOrder(int order, String name) {
        this.order = order;
        this.name = name;
    }
}
