package app.launcher;

import android.content.Context;

/**
 * The row an item's list (ItemListState) shows while it has no other rows: the item itself in its tile (view
 * type 0), keeping the list's place until its rows are loaded; built with the context and the notification dots.
 */
public final class LoadingItem extends ExpandableParent implements PlaceholderItem {
    public final Context context;
    public final Tagged dots;

    public LoadingItem(IconTarget item, Context context, Tagged dots) {
        super(0, item, 0L, null);
        this.context = context;
        this.dots = dots;
    }
}
