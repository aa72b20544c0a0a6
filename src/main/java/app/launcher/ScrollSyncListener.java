/*
 * Scroll listener that, on every list scroll, passes the list and the two stored views to
 * ScrollSync.sync to keep them in step.
 */
package app.launcher;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
    public final View mMain;
    public final View mChild;

    public ScrollSyncListener(View child, View main) {
        this.mChild = child;
        this.mMain = main;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ScrollSync.sync(view, this.mChild, this.mMain);
    }
}
