package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose change notifications the sorted list drives through {@link #observable}. */
public abstract class AdapterBase extends RecyclerView.Adapter<DialogResult> {
    public final DataObservable observable = new DataObservable(this);

    public final void notifyRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /** Hands the sorted list's insert, remove and move events to the adapter's observers. */
    public static final class DataObservable {
        public final AdapterBase adapter;

        public DataObservable(AdapterBase adapter) {
            this.adapter = adapter;
        }

        public final void dispatchInserted(int positionStart, int itemCount) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void dispatchRemoved(int positionStart, int itemCount) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        public final void dispatchMoved(int fromPosition, int toPosition) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }
}
