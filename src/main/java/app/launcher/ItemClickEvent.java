package app.launcher;

import android.view.View;

/** The view holder of a popup's notification row (ClickableListItem binds its notification into it, as AlertEntry binds a batched row's drop holder). */
public class ItemClickEvent extends DropEvent {
    public ItemClickEvent(ItemClickListener listener, View view, boolean longClickable) {
        super(listener, view, longClickable);
    }
}
