package app.launcher;

import android.view.View;

/** A list row that takes long presses and carries its sort key (getVersion). */
public interface LongClickableItem {
    Model getVersion();

    boolean onLongClick(Marker7 listener, DismissibleViewHolder viewHolder, View view);
}
