package app.launcher;

/** An entry of an ItemListAdapter: the layout it is shown with, and how the sorted list matches it. */
public interface BindableItem extends Comparable {
    int getLayoutRes();

    boolean isSameItem(Object other);

    boolean areContentsSame(Object other);
}
