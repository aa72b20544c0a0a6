package app.launcher;

import android.view.View;

/** A drawer list entry built from a parent entry, keeping the adapter range it was made for. */
public abstract class BaseListItem extends ExpandableParent implements TappedItem {
    /** The kind of row it was built as (its view type); a tapped row's popup reads it. */
    public final int kind;
    public final int rangeStart;
    public final int rangeEnd;

    public BaseListItem(int kind, int rangeStart, int rangeEnd, IconTarget item, MenuEntry section) {
        super(kind, item, 0L, section);
        this.kind = kind;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public abstract int getViewType();

    // The adapter's bind is the row's bindView: the parent's title and icon, then what the subclass shows.
    public void bind(DismissibleViewHolder holder) {
        bindView(holder);
    }

    public void bindView(DismissibleViewHolder holder) {
        super.bind(holder);
    }

    public void onChildClick(IconPack actions, DismissibleViewHolder holder, View view) {
        onClick(actions, holder, view);
    }

    public void handleEvent(IconPack actions, DismissibleViewHolder holder, View view) {
        onChildClick(actions, holder, view);
    }
}
