package app.launcher;

/** A drawer row for one item under a section header; rows that expand keep their expand state and place. */
public class ExpandableParent extends ListItem {
    public final IconTarget item;
    public final DrawerItem section;
    public int expandState;
    public int sequenceNumber;

    public ExpandableParent(int viewType, IconTarget item, long id, DrawerItem section) {
        super(viewType, id);
        this.item = item;
        this.section = section;
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (as passed). */
    public ExpandableParent(int viewType, IconTarget item, long id, DrawerItem section, int mask) {
        this(viewType, item, id, section);
    }

    public DrawerItem getItemKey() {
        return this.section;
    }

    public DrawerItem getDescription() {
        return getItemKey();
    }

    public int getExpandState() {
        return this.expandState;
    }

    public void setExpandState(int state) {
        this.expandState = state;
    }

    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
