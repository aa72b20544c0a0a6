package app.launcher;

import android.view.View;

/** A click on a row of the draggable list: the row acts on it with the list's item actions. */
public final class HolderClickListener implements View.OnClickListener {
    public final DismissibleViewHolder holder;
    public final int kind;
    public final DraggableListAdapter adapter;

    public HolderClickListener(DismissibleViewHolder holder, int kind, DraggableListAdapter adapter) {
        this.holder = holder;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ListItem item = adapter.getItem(holder);
        if (item instanceof BaseListItem) {
            // A row's tap goes through handleEvent: a notification row (ViewTreeNode) opens the item's pop-up there.
            ((BaseListItem) item).handleEvent(adapter.getRequestManager(), holder, view);
        } else if (item != null) {
            item.onClick(adapter.getRequestManager(), holder, view);
        }
    }
}
