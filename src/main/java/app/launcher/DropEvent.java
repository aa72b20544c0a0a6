package app.launcher;

import android.view.View;

/** A view holder that rows can be dropped on. */
public class DropEvent extends DismissibleViewHolder {
    public DropEvent(ItemClickListener listener, View view, boolean longClickable) {
        super(listener, view, longClickable);
    }
}
