package app.launcher;

import android.view.View;

/** One row of a sorted item list: its view type, its id within that type, and how it binds and compares. */
public abstract class ListItem implements BindableItem {
    public final int viewType;
    public final long id;
    public int flags;
    public boolean selected;

    public ListItem(int viewType, long id) {
        this.viewType = viewType;
        this.id = id;
    }

    /** A list holds one item of such a type, so the type is its id. */
    public ListItem(int viewType) {
        this(viewType, viewType);
    }

    public int getViewType() {
        return this.viewType;
    }

    public void bind(DismissibleViewHolder holder) {
        bindViewHolder(holder);
    }

    /** The adapters make a row's holder by its view type. */
    @Override
    public int getLayoutRes() {
        return this.viewType;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ListItem && isSameItem((ListItem) other);
    }

    @Override
    public boolean areContentsSame(Object other) {
        return other instanceof ListItem && hasSameContent((ListItem) other);
    }

    public void onClick(IconPack actionHandler, DismissibleViewHolder holder, View view) {
    }

    public BindingRef getSizeSpec() {
        return null;
    }

    public boolean isFolder() {
        return false;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Takes a swipe to {@code side}: true when the row is dismissed for good; rows that can't be dismissed say no. */
    public boolean canDismissAt(int side) {
        return false;
    }

    /** Moves the item to a new place in its list; items that can't be moved say no. */
    public boolean moveTo(int position) {
        return false;
    }

    /** The sides the row can be swiped to (1 start, 2 and 4 end); rows say none unless they can. */
    public int getSwipeFlags() {
        return 0;
    }

    public boolean isSameItem(ListItem other) {
        return this.viewType == other.viewType && this.id == other.id;
    }

    public boolean hasSameContent(ListItem other) {
        return equals(other);
    }

    @Override
    public int compareTo(Object other) {
        return ItemComparator.compare(this, (ListItem) other);
    }

    public final int compareTo(ListItem other) {
        return compareTo((Object) other);
    }
}
