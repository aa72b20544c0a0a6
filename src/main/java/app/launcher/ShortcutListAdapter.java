/*
 * List adapter for shortcut rows backed by a SortedItemList whose order comes from an
 * IndexedSortAdapter. View holders are built by ViewHolderFactory with itemFactory, and each
 * ListItem binds itself into its holder. Swapping and pinning are refused. A drag move is
 * delegated to the item, and a refused move redraws the row. Click and long-click listeners are
 * attached per view and receive this adapter. The recycle, release, data-change and detach hooks
 * do nothing.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

public class ShortcutListAdapter extends BaseListAdapter implements SwipeListener, ItemClickListener, AdapterTarget {
    public final Marker7 hostActivity;
    public final Wrapper2 itemFactory;
    public final IconPack itemHandler;
    public final SortedItemList items;

    public ShortcutListAdapter(Marker7 hostActivity, Wrapper2 itemFactory, IconPack itemHandler) {
        this.hostActivity = hostActivity;
        this.itemFactory = itemFactory;
        this.itemHandler = itemHandler;
        this.items = new SortedItemList(ListItem.class, new IndexedSortAdapter(this, 0));
    }

    @Override
    public final int getItemCount() {
        // Reads the list's size field directly, so the count follows every insert or removal in
        // items.
        return this.items.size;
    }

    @Override
    public final boolean canSwap(int from, int to) {
        return false;
    }

    @Override
    public final DialogResult onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolderFactory.create(this, parent, viewType, this.itemFactory);
    }

    @Override
    public final ListItem getItem(DialogResult holder) {
        ListItem item;
        int position = holder.getAdapterPosition();
        // -1 means the holder has no adapter position, for example while it is being removed. It
        // and any position at or past the list size yield null.
        if (position != -1) {
            SortedItemList list = this.items;
            if (position < list.size) {
                item = (ListItem) list.get(position);
                return item;
            }
        }
        item = null;
        return item;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is stored on each item, so rows of several layouts can share one list.
        return ((ListItem) this.items.get(position)).viewType;
    }

    @Override
    public final void bindItem(DialogResult holder, int index) {
        DismissibleViewHolder itemEvent = (DismissibleViewHolder) holder;
        ((ListItem) this.items.get(index)).bind(itemEvent);
    }

    @Override
    public final void onItemReleased(DismissibleViewHolder holder) {
    }

    @Override
    public final boolean isItemPinned(ListItem item) {
        return false;
    }

    @Override
    public final boolean onItemMoved(DismissibleViewHolder viewHolder, int toPosition) {
        int fromPosition = viewHolder.getAdapterPosition();
        // A holder without a position cannot be moved, so the move is reported as not done.
        if (fromPosition == -1) {
            return false;
        }
        ListItem item = (ListItem) this.items.get(fromPosition);
        if (item != null) {
            boolean moved = item.moveTo(toPosition);
            // On a refused move the row at its original position is redrawn, so the view does not
            // stay in its dragged state.
            if (!moved) {
                notifyItemChanged(fromPosition);
            }
            return moved;
        }
        return false;
    }

    @Override
    public final void onLongClick(DismissibleViewHolder holder, View view) {
        view.setOnLongClickListener(new ItemLongClickListener(holder, 0, this));
    }

    @Override
    public final void onViewRecycled(DismissibleViewHolder holder) {
    }

    @Override
    public final void onClick(DismissibleViewHolder holder, View view) {
        view.setOnClickListener(new ClickHandler5(this, 3, holder));
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onDetach() {
    }
}
