package app.launcher;

import android.view.View;

public interface ItemClickListener {
    void onClick(DismissibleViewHolder dismissibleViewHolder, View view);

    void onLongClick(DismissibleViewHolder dismissibleViewHolder, View view);

    /** A click on item's view from outside a list (a dialog row): the click with the holder, if any. */
    default void onItemClick(View view, Object item, DismissibleViewHolder dismissibleViewHolder) {
        onClick(dismissibleViewHolder, view);
    }
}
