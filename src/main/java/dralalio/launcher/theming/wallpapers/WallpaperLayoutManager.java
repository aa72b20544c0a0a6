/*
 * Lays out the wallpaper collection as a grid whose column count comes from a resource, and routes
 * vertical scrolling through a RubberBandScroller bound to the given RubberBandLayout. Offset
 * changes are forwarded to the same helper.
 */
package dralalio.launcher.theming.wallpapers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.OffsetListener;
import common.RubberBandScroller;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager implements OffsetListener
{
    public final RubberBandScroller rubberBandHelper;

    public WallpaperLayoutManager(WallpaperCollectionActivity activity, RubberBandLayout rubberBand) {
        super(activity, activity.getResources().getInteger(R.integer.wallpaper_collection_columns));
        rubberBandHelper = new RubberBandScroller(rubberBand);
        setSmoothScrollbarEnabled(false);
    }

    @Override
    public final void onOffsetChanged(int offset) {
        rubberBandHelper.applyOffset(offset);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The helper receives this manager along with the scroll request, and its result is
        // returned as the distance consumed.
        return rubberBandHelper.scrollBy(dy, recycler, state, this);
    }

    /**
     * Calls GridLayoutManager's own scroll; calling scrollVerticallyBy here would re-enter the
     * override and loop back through the helper.
     */
    public final int scrollVerticallyBySuper(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
