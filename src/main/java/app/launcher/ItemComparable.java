package app.launcher;

/**
 * An item of a dialog sheet (DialogBuilder.items): id is its place in the sheet when it was added,
 * getIndex() the layout it is shown with; selected items are redrawn when the sheet detaches.
 */
public abstract class ItemComparable extends PurchaseListItem {
    public boolean selected;

    public ItemComparable(int id) {
        this(0, id);
    }

    /** An item that is also a tile of the Pro screen's list, in that list's section. */
    public ItemComparable(int section, int id) {
        super(section, id);
    }

    public abstract int getIndex();

    /** Whether item, shown in this item's place, can reuse this item's view. */
    public boolean matches(Object item) {
        return isCompatible((ItemComparable) item);
    }

    public boolean isCompatible(ItemComparable item) {
        return getIndex() == item.getIndex();
    }

    /** A sheet list shows the item with its layout and keeps the items in the order they were added. */
    @Override
    public int getLayoutRes() {
        return getIndex();
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof ItemComparable && ((ItemComparable) other).id == this.id;
    }

    @Override
    public boolean areContentsSame(Object other) {
        return equals(other);
    }
}
