package app.launcher;

/** An item of the list as a value of the sort expressions. */
public final class SortItemHolder implements SortItem {
    public final Object item;

    public SortItemHolder(Object item) {
        this.item = item;
    }

    @Override
    public String getLabel() {
        return String.valueOf(item);
    }
}
