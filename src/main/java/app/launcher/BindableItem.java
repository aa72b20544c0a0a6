package app.launcher;

/** An entry of an ItemListAdapter: the layout it is shown with, and how the sorted list matches it. */
public interface BindableItem extends Comparable {
    int getLayoutRes();

    boolean isSameItem(Object other);

    boolean areContentsSame(Object other);

    /** Binds the item into its row's holder (TextCell); items that bind otherwise leave this. */
    default void bindViewHolder(DismissibleViewHolder holder) {
    }

    /** The item's sort key (TextCell); null for items that sort by compareTo alone. */
    default Model getModel() {
        return null;
    }
}
