package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.RubberBandScroller;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * The rubber band side of a list's scrolling, in the list's orientation: while the {@link RubberBandLayout}
 * around the list is overscrolled, a scroll back toward the content first takes up the overscroll; the
 * rest scrolls the list.
 */
public final class OverscrollDelegate {
    public final RubberBandLayout layout;
    public final RecyclerView list;

    public OverscrollDelegate(RubberBandLayout layout, RecyclerView list) {
        this.layout = layout;
        this.list = list;
    }

    public final int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state, ScrollingLayout layoutManager) {
        int fromOverscroll = RubberBandScroller.takeUpOverscroll(layout, delta);
        return fromOverscroll + layoutManager.scrollByOrientation(delta - fromOverscroll, recycler, state);
    }

    /** Drops the overscroll and shows the item at position, as LinearLayoutManager.scrollToPosition does. */
    public final void scrollTo(int position) {
        layout.setOverscroll(0.0f);
        layout.invalidate();
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, LinearLayoutManager.INVALID_OFFSET);
        }
    }
}
