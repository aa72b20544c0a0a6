package app.launcher;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

/** The adapter of the agenda's horizontal weather timeline: one {@link TimelineItem} a tile. */
public final class HolderFactory extends ClassListHolder {
    public final ContextThemeWrapper context;
    /** Told of long clicks on the tiles (ViewActionDispatcher kind 15). */
    public final TileListListener listener;

    public HolderFactory(ContextThemeWrapper context, TileListListener listener) {
        super(TimelineItem.class);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final RecyclerViewHolder createViewHolder(View view, int viewType) {
        return new TimelineViewHolder(this, view);
    }

    @Override
    public final Context resolveContext() {
        return this.context;
    }
}
