package app.launcher;

/** One row of an item's popup list: the item, its place in the list and how it is shown. */
public class ItemEntry {
    /** The item the popup was opened for. */
    public final Object owner;
    public final Object item;
    public final int index;
    public final boolean openable;
    public final int state;
    public final Object iconLoader;
    public final int flags;

    public ItemEntry(Object owner, Object item, int index, boolean openable, int state, Object iconLoader, int flags) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.openable = openable;
        this.state = state;
        this.iconLoader = iconLoader;
        this.flags = flags;
    }

    public final int getIndex() {
        return this.index;
    }
}
