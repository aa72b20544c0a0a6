package app.launcher;

import android.view.MenuItem;

/** Maps a framework menu item to the wrapped item a listener expects. */
public interface ItemMapper {
    MenuItem map(MenuItem item);
}
