package app.launcher;

/**
 * An entry of the purchase screen's list: its section and its id within the section give its place. The
 * dialog sheets' items ({@link ItemComparable}) are entries of section 0, since the Pro screen's button tiles
 * ({@link ButtonItem}) are both.
 */
public abstract class PurchaseListItem implements BindableItem {
    public final int section;
    public final int id;

    public PurchaseListItem(int section, int id) {
        this.section = section;
        this.id = id;
    }

    @Override
    public int compareTo(Object obj) {
        PurchaseListItem other = (PurchaseListItem) obj;
        int bySection = Integer.compare(this.section, other.section);
        return bySection != 0 ? bySection : Integer.compare(this.id, other.id);
    }

    @Override
    public boolean areContentsSame(Object other) {
        return hasSameContent(other);
    }

    public boolean hasSameContent(Object other) {
        return isSameContent((PurchaseListItem) other);
    }

    /** Items whose isSameItem already compares what they show have no more content to compare. */
    public boolean isSameContent(PurchaseListItem other) {
        return true;
    }
}
