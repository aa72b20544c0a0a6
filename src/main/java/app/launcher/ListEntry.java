package app.launcher;

/** A list row wrapping its payload; two rows are the same item when their payloads are equal. */
public final class ListEntry {
    public final Object payload;

    public ListEntry(Object payload) {
        this.payload = payload;
    }

    public final Object getId() {
        return this.payload;
    }

    /** Rows order as their payloads do (BoundedQueue kind 10). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final int compareOrder(ListEntry other) {
        return ((Comparable) this.payload).compareTo(other.payload);
    }
}
