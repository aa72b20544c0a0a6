package app.launcher;

import android.view.View;

/** A row that hosts a calendar event tile: the view the tile is shown in. */
public class HostViewHolder {
    public final View view;

    public HostViewHolder(View view) {
        this.view = view;
    }
}
