package app.launcher;

/** A drawer row for one item under a section header; rows that expand keep their expand state and place. */
public class ExpandableParent extends ListItem {
    public final IconTarget item;
    public final MenuEntry section;
    public int expandState;
    public int sequenceNumber;

    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section) {
        super(viewType, id);
        this.item = item;
        this.section = section;
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (as passed). */
    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section, int mask) {
        this(viewType, item, id, section);
    }

    public MenuEntry getItemKey() {
        return this.section;
    }

    public MenuEntry getDescription() {
        return getItemKey();
    }

    @Override
    public BindingRef getSizeSpec() {
        return this.section;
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
