package app.launcher;

/** An entry of the wallpaper collection list: its sort index is set once, when the adapter places it. */
public abstract class TimedItemBase implements BindableItem {
    public SortIndex sortIndex;

    public TimedItemBase(SortIndex sortIndex) {
        this.sortIndex = sortIndex;
    }

    public abstract boolean isSameItem(TimedItemBase other);

    public boolean isSameAs(Object other) {
        return isSameItem((TimedItemBase) other);
    }

    @Override
    public final boolean isSameItem(Object other) {
        return isSameAs(other);
    }

    @Override
    public boolean areContentsSame(Object other) {
        return equals(other);
    }

    @Override
    public final int compareTo(Object obj) {
        return sortIndex.compareTo(((TimedItemBase) obj).sortIndex);
    }
}
