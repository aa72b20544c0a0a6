package app.launcher;

import android.view.View;

/** A view holder of the agenda's tiles. */
public abstract class TileViewHolder extends RecyclerViewHolder {
    public TileViewHolder(View itemView) {
        super(itemView);
    }
}
