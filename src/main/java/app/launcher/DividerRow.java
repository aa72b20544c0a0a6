package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/** A row of blank space of a given height (top padding of a list); the clock row builds on it. */
public class DividerRow extends ListItem implements ClickableItem {
    public static final int VIEW_TYPE = 40;
    public static final long ID = 412316860416L;

    /** Height of the row in pixels. */
    public final int ENTERPRISE_PROJECTION;

    public DividerRow(int height) {
        this(height, ID, VIEW_TYPE);
    }

    public DividerRow(int height, long id, int viewType) {
        super(viewType, id);
        this.ENTERPRISE_PROJECTION = height;
    }

    @Override
    public final void bind(DismissibleViewHolder holder) {
        bindItem(holder);
    }

    @Override
    public final void onClick(IconPack actionHandler, DismissibleViewHolder holder, View view) {
        onItemClick(actionHandler, holder, view);
    }

    public void bindItem(DismissibleViewHolder holder) {
        View itemView = holder.itemView;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null && params.height != this.ENTERPRISE_PROJECTION) {
            params.height = this.ENTERPRISE_PROJECTION;
            itemView.setLayoutParams(params);
        }
    }

    public int getItemType() {
        return this.viewType;
    }

    /** Divider rows take a whole row (5 spans, as the wide clock does). */
    public int getSpanCount() {
        return 5;
    }

    public void onItemClick(IconPack model, DismissibleViewHolder holder, View view) {
    }

    public boolean onItemLongClick(ItemLongClickHandler model, DismissibleViewHolder holder, View view) {
        return false;
    }

    /** The list's long press (ItemLongClickListener) as the row's own; the list's selection is not read. */
    @Override
    public final boolean onItemLongClick(Object host, DismissibleViewHolder holder, View view) {
        return onItemLongClick((ItemLongClickHandler) null, holder, view);
    }

    @Override
    public boolean isSameItem(ListItem other) {
        return super.isSameItem(other) && ((DividerRow) other).ENTERPRISE_PROJECTION == this.ENTERPRISE_PROJECTION;
    }
}
