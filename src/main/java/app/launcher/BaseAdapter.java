package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the launcher's list adapters over their rows (ListItem): binding, stable ids, and the
 * hooks that swiping and dragging rows call (a subclass that is a SwipeListener gets them from here).
 */
public abstract class BaseAdapter extends AdapterBase {

    /** Sets the adapter up: its rows have stable ids. */
    public void setupAdapter() {
        setHasStableIds(true);
    }

    public abstract void bindItem(DialogResult holder, int position);

    /** Binds with the payloads of a partial change; none means a full bind. */
    public void bindItemWithPayloads(DialogResult holder, int position, List<Object> payloads) {
        bindItem(holder, position);
    }

    @Override
    public final void onBindViewHolder(DialogResult holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public final void onBindViewHolder(DialogResult holder, int position, List<Object> payloads) {
        bindItemWithPayloads(holder, position, payloads);
    }

    public abstract ListItem getItem(DialogResult holder);

    public long getItemById(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    public long getItemId(int position) {
        return getItemById(position);
    }

    /** Clears what a holder showed before it is used again. */
    public void clearHolder(DialogResult holder) {
    }

    public void onViewRecycled(DismissibleViewHolder holder) {
    }

    @Override
    public void onViewRecycled(DialogResult holder) {
        clearHolder(holder);
        if (holder instanceof DismissibleViewHolder) {
            onViewRecycled((DismissibleViewHolder) holder);
        }
    }

    /** Loads the icon of the row a holder shows. */
    public void loadIcon(DismissibleViewHolder holder) {
    }

    // Swiping and dragging.

    public boolean canSwap(int fromPosition, int toPosition) {
        return false;
    }

    public boolean canDropOver(int fromPosition, int toPosition) {
        return canSwap(fromPosition, toPosition);
    }

    public boolean isSelectable(ListItem item) {
        return false;
    }

    public boolean isItemPinned(ListItem item) {
        return false;
    }

    public boolean onItemMoved(DismissibleViewHolder holder, int toPosition) {
        return false;
    }

    public void onItemReleased(DismissibleViewHolder holder) {
    }

    public void onDragEnded() {
    }

    public void clearSelection() {
    }

    public boolean dismissItem(DismissibleViewHolder holder, int side) {
        return false;
    }

    /** The row a swipe left in place is shown again. */
    public void onHolderDetached(DismissibleViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            releaseItem(position);
        }
    }

    public void releaseItem(int position) {
        notifyItemChanged(position);
    }

    public void onDataChanged() {
    }

    public void onDetach() {
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onDetach();
    }
}
