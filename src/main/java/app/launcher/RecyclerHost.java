package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** The home list as the scrollbar drives it. */
public final class RecyclerHost {
    public final RecyclerView recyclerView;
    private RecyclerView.ItemAnimator itemAnimator;

    public RecyclerHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.itemAnimator = recyclerView.getItemAnimator();
    }

    /**
     * Turns the list's item animations on (true) or off (false): while the scrollbar jumps between
     * sections, items are not animated.
     */
    public final void setRecyclerLocked(boolean animate) {
        if (animate) {
            if (recyclerView.getItemAnimator() == null) {
                recyclerView.setItemAnimator(itemAnimator);
            }
        } else {
            RecyclerView.ItemAnimator current = recyclerView.getItemAnimator();
            if (current != null) {
                itemAnimator = current;
                recyclerView.setItemAnimator(null);
            }
        }
    }
}
