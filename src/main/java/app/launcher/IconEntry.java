package app.launcher;

/**
 * A tile of a bottom sheet's tile list: the sorted list orders the tiles by {@code type} and asks
 * {@link #isEnabled(Object)} whether a tile still shows the same contents as another.
 */
public abstract class IconEntry implements BindableItem {
    public final int type;

    public IconEntry(int type) {
        this.type = type;
    }

    /** Whether this tile shows the same contents as other, so its view needs no rebinding. */
    public abstract boolean isEnabled(Object other);

    @Override
    public boolean areContentsSame(Object other) {
        return isEnabled(other);
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(this.type, ((IconEntry) other).type);
    }
}
