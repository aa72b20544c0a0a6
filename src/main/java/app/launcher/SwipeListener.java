package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter as its swipe and drag callback sees it: SwipeCallback and the swipe animation
 * report through the default methods, which hand on to the adapter's own hooks.
 */
public interface SwipeListener {
    ListItem getItem(DialogResult holder);

    /** The row was swiped away to {@code side}; true if it is gone. */
    boolean dismissItem(DismissibleViewHolder holder, int side);

    /** The row's swipe did not go through: it is put back. */
    void onHolderDetached(DismissibleViewHolder holder);

    void clearSelection();

    void onDragEnded();

    boolean isSelectable(ListItem item);

    default void applyPendingClear() {
        clearSelection();
    }

    /** The row a holder shows, as SwipeCallback reads its swipe flags and whether it can be dragged. */
    default ListItem getItemInfo(RecyclerView.ViewHolder holder) {
        return holder instanceof DialogResult ? getItem((DialogResult) holder) : null;
    }

    default boolean isReorderable(ListItem item) {
        return isSelectable(item);
    }

    default void onSwipeStarted(DismissibleViewHolder holder) {
    }

    default void onSwipeEnded() {
        onDragEnded();
    }

    default void onItemSwiped(DismissibleViewHolder holder, int direction) {
        dismissItem(holder, direction);
    }

    default void onItemSwipeStart(DismissibleViewHolder holder) {
        onHolderDetached(holder);
    }
}
