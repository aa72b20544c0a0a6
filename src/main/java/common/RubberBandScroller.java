package common;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.theming.wallpapers.WallpaperLayoutManager;
import dralalio.launcher.ui.RubberBandLayout;

/**
 * The rubber band side of a list's scrolling: while the {@link RubberBandLayout} around the list is
 * overscrolled, a scroll back toward the content first takes up the overscroll; the rest scrolls the list.
 */
public final class RubberBandScroller {
    public final RubberBandLayout layout;

    public RubberBandScroller(RubberBandLayout layout) {
        this.layout = layout;
    }

    public final void applyOffset(int offset) {
        layout.setOverscroll((float) offset);
        layout.invalidate();
    }

    public final int scrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state, WallpaperLayoutManager layoutManager) {
        int fromOverscroll = takeUpOverscroll(layout, dy);
        return fromOverscroll + layoutManager.scrollVerticallyBySuper(dy - fromOverscroll, recycler, state);
    }

    /** The part of a scroll by delta that goes to taking up layout's overscroll (which shrinks by it). */
    public static int takeUpOverscroll(RubberBandLayout layout, int delta) {
        float overscroll = layout.getOverscroll();
        int fromOverscroll = 0;
        if (overscroll > 0.0f && delta > 0 || overscroll < 0.0f && delta < 0) {
            if (Math.abs(delta) >= Math.abs(overscroll)) {
                fromOverscroll = Math.round(overscroll);
                layout.setOverscroll(0.0f);
                layout.invalidate();
            } else {
                fromOverscroll = delta;
                layout.setOverscroll(delta);
            }
        }
        return fromOverscroll;
    }
}
