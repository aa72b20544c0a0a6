package app.launcher;

import android.view.View;

/**
 * A list row that takes long presses and carries its sort key (getVersion); the list's long press
 * (ItemLongClickListener) reaches it as a ClickableItem, without the screen's long-press handler.
 */
public interface LongClickableItem extends ClickableItem {
    Model getVersion();

    boolean onLongClick(Marker7 listener, DismissibleViewHolder viewHolder, View view);

    @Override
    default boolean onItemLongClick(Object host, DismissibleViewHolder holder, View view) {
        return onLongClick(null, holder, view);
    }
}
