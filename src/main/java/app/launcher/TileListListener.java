package app.launcher;

import android.view.View;

/** Told when a tile of the agenda's weather timeline is long-clicked; answers whether it took the click. */
public interface TileListListener {
    boolean onTileLongClick(View view, TimelineItem item);
}
