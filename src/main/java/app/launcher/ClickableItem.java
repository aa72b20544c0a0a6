package app.launcher;

import android.view.View;

/** A list row that acts on a long-press; {@code host} is the screen's long-press handler. */
public interface ClickableItem {
    boolean onItemLongClick(Object host, DismissibleViewHolder holder, View view);
}
