package app.launcher;

import android.content.Context;
import android.view.View;

/** Base of the list item view holders: registers the item's click (and long click) with the adapter. */
public class DismissibleViewHolder extends DialogResult {
    public final Context context;
    public final View rootView;

    public DismissibleViewHolder(ItemClickListener listener, View view, boolean longClickable) {
        super(view);
        this.context = view.getContext();
        this.rootView = view;
        listener.onClick(this, view);
        if (longClickable) {
            listener.onLongClick(this, view);
        }
    }

    public final int getItemPosition() {
        return getAdapterPosition();
    }

    /** Whether the row can be swiped out of the list (it comes back unless it is dismissed); plain rows can't. */
    public boolean canSwipe() {
        return false;
    }
}
