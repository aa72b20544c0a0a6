package dralalio.launcher.theming.wallpapers;

import androidx.recyclerview.widget.GridLayoutManager;

import common.OffsetListener;
import common.RecyclerState;
import common.RubberBandScroller;
import common.ViewRecycler;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

public final class WallpaperLayoutManager extends GridLayoutManager implements OffsetListener
{
    public final RubberBandScroller rubberBandHelper;

    public WallpaperLayoutManager(WallpaperCollectionActivity activity, RubberBandLayout rubberBand) {
        super(activity.getResources().getInteger(R.integer.wallpaper_collection_columns));
        rubberBandHelper = new RubberBandScroller(rubberBand);
        mSmoothScrollbarEnabled = false;
    }

    @Override
    public final void onOffsetChanged(int offset) {
        rubberBandHelper.applyOffset(offset);
    }

    @Override
    public final int scrollVerticallyBy(int dy, ViewRecycler recycler, RecyclerState state) {
        return rubberBandHelper.scrollBy(dy, recycler, state, this);
    }

    @Override
    public final int scrollVerticallyBySuper(int dy, ViewRecycler recycler, RecyclerState state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
