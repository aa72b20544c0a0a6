package app.launcher;

import android.view.View;

/** A drawer row for one item under a section header; rows that expand keep their expand state and place. */
public class ExpandableParent extends ListItem implements ClickableItem {
    public final IconTarget item;
    /** The same item under the name the shortcut rows read it (ShortcutAction2). */
    public final IconTarget target;
    public final MenuEntry section;
    public int expandState;
    public int sequenceNumber;
    /** A favourite on the home page while the look settings' "Hide favorite labels" is on shows no label. */
    public boolean hideLabel;

    /** The row's id is id, or the item's key where the caller gives none (0): the adapter's ids are stable and unique. */
    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section) {
        super(viewType, id != 0L ? id : item.hashCode());
        this.item = item;
        this.target = item;
        this.section = section;
    }

    /** Kotlin's default-arguments form; the mask marks the arguments left at their defaults (as passed). */
    public ExpandableParent(int viewType, IconTarget item, long id, MenuEntry section, int mask) {
        this(viewType, item, id, section);
    }

    /** Shows the item's label and icon in its tile. */
    @Override
    public void bind(DismissibleViewHolder holder) {
        if (holder instanceof IconHeaderHolder) {
            IconHeaderHolder tile = (IconHeaderHolder) holder;
            tile.headerView.setText(this.item.title);
            tile.headerView.setVisibility(this.hideLabel ? View.GONE : View.VISIBLE);
            tile.bindIcon(this.item);
        }
    }

    /** A click on the row opens its item (app, shortcut or widget), animated from the row. */
    @Override
    public void onClick(IconPack actions, DismissibleViewHolder holder, View view) {
        this.item.launchWithAnimation(actions, view, null);
    }

    /** The row's place among the rows of its section; rows keep the order they were added in unless they say. */
    public int getOrder() {
        return 0;
    }

    /** A long press on the row opens its item's options; a row in another's place (ShortcutAction2) says whose. */
    public boolean onLongClick(Binding selectionManager, DismissibleViewHolder holder, View view) {
        StateDispatch.dispatch(null, new PendingState(this.item, this.item));
        return true;
    }

    /** The list's long press (ItemLongClickListener) as the row's own; the list's selection is not read. */
    @Override
    public boolean onItemLongClick(Object host, DismissibleViewHolder holder, View view) {
        return onLongClick(null, holder, view);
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
