/*
 * Handles long clicks for three kinds of item, chosen by kind. Case 0 and the default find the
 * clicked item by adapter position and delegate to its onItemLongClick. Case 1 dispatches a
 * PendingState for an icon target.
 */
package app.launcher;

import android.view.View;

import launcher.DragDismissListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;

    public final Object holder;

    public final Object owner;

    public ItemLongClickListener(Object holder, int kind, Object owner) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                DismissibleViewHolder viewHolder = (DismissibleViewHolder) holder;
                int adapterPosition = viewHolder.getItemPosition();
                boolean result;
                // Position -1 means the holder is not bound to an item, so the click is left
                // unconsumed.
                if (adapterPosition != -1) {
                    ShortcutListAdapter adapter = (ShortcutListAdapter) owner;
                    result = ((ClickableItem) adapter.items.get(adapterPosition)).onItemLongClick(adapter.hostActivity, viewHolder, view);
                } else {
                    result = false;
                }
                return result;
            case 1:
                IconTarget target = (IconTarget) owner;
                // This case always consumes the click, and the target is passed as both
                // PendingState arguments.
                StateDispatch.dispatch(((DragDismissListener) this.holder).maxHeightOffset, new PendingState(target, target));
                return true;
            default:
                viewHolder = (DismissibleViewHolder) this.holder;
                adapterPosition = viewHolder.getItemPosition();
                DraggableListAdapter listAdapter = (DraggableListAdapter) owner;
                // This is the same lookup as case 0, but it passes the adapter's selection tracker
                // instead of a host activity.
                result = adapterPosition != -1 ? ((ClickableItem) listAdapter.getItems().get(adapterPosition)).onItemLongClick(listAdapter.getSelectionTracker(), viewHolder, view) : false;
                return result;
        }
    }
}
