package app.launcher;

import android.view.View;

/** What a sheet row does when it is dropped, clicked or long-clicked. */
public interface ItemCallbacks {
    void onDrop(DismissibleViewHolder viewHolder);

    void onItemClick(IconPack adapter, DismissibleViewHolder viewHolder, View view);

    boolean onLongClick(Marker7 layoutHost, DismissibleViewHolder viewHolder, View view);
}
