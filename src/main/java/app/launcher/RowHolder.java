package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch task of a RecyclerView (as RecyclerView's GapWorker.Task): urgent ones first, then by the
 * view's scroll velocity, then by the distance to the item. Field names are the ones the comparator reads.
 */
public final class RowHolder {
    // true when the item is needed now (immediate)
    public boolean context;
    // the view's scroll velocity
    public int order;
    // distance to the item
    public int preferences;
    public RecyclerView recyclerView;
    public int position;
}
