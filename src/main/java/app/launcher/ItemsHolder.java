package app.launcher;

/** A holder of a list of items that is read as a sequence. */
public final class ItemsHolder {
    public final Iterable items;

    public ItemsHolder(Iterable items) {
        this.items = items;
    }
}
