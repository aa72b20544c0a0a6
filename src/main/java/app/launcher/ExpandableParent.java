package app.launcher;

import android.view.View;

/** A drawer row for one item under a section header; rows that expand keep their expand state and place. */
public class ExpandableParent extends ListItem {
    public final IconTarget item;
    /** The same item under the name the shortcut rows read it (ShortcutAction2). */
    public final IconTarget target;
    public final MenuEntry section;
    public int expandState;
    public int sequenceNumber;

    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section) {
        super(viewType, id);
        this.item = item;
        this.target = item;
        this.section = section;
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (as passed). */
    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section, int mask) {
        this(viewType, item, id, section);
    }

    /** The row's place among the rows of its section; rows keep the order they were added in unless they say. */
    public int getOrder() {
        return 0;
    }

    /** A long press on the row; true when the row handled it. Plain rows don't. */
    public boolean onLongClick(Binding selectionManager, DismissibleViewHolder holder, View view) {
        return false;
    }

    /** The row's sort key; null for rows that sort by view type and id only. */
    public Model getSize() {
        return null;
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
