/*
 * Runnable that applies one of two updates to a DotsIndicatorBase, chosen by the action code fixed
 * at construction. Action 1 matches the number of dots to the owner's page count, refreshes them
 * and sets each one's width to dotWidth. When there is at least one page, it then swaps in a new
 * ScrollSelectionListener backed by fresh UpdaterState and seeds that state's starting position.
 * Any other action just calls resetIndicator.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;

public final class DotsIndicatorUpdater implements Runnable {
    public final int action;
    public final DotsIndicatorBase indicator;

    public DotsIndicatorUpdater(DotsIndicatorBase dotsIndicatorBase, int i) {
        this.action = i;
        this.indicator = dotsIndicatorBase;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.indicator.resetIndicator();
                return;
            case 1:
                DotsIndicatorBase dotsIndicatorBase = this.indicator;
                ArrayList arrayList = dotsIndicatorBase.dots;
                // The page count is read again for each comparison; with 3 dots and 5 pages,
                // addDots(2) supplies the two missing dots.
                if (arrayList.size() < ((ContinuationOwner) dotsIndicatorBase.owner).getPageCount()) {
                    dotsIndicatorBase.addDots(((ContinuationOwner) dotsIndicatorBase.owner).getPageCount() - arrayList.size());
                } else if (arrayList.size() > ((ContinuationOwner) dotsIndicatorBase.owner).getPageCount()) {
                    // The surplus is computed once before the loop, so with 5 dots and 3 pages
                    // exactly 2 trailing dots are removed; the cast requires the indicator to be a
                    // WormDotsIndicator.
                    int pageCount = arrayList.size() - ((ContinuationOwner) dotsIndicatorBase.owner).getPageCount();
                    for (int i = 0; i < pageCount; i++) {
                        // Drop the last dot view and its entry
                        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) dotsIndicatorBase;
                        ViewGroup viewGroup = wormDotsIndicator.WdNus9kJV7z;
                        viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                        // Trimming this list in the same pass as the view group keeps each
                        // remaining dot view paired with its entry; it is the same list that is
                        // iterated below.
                        ArrayList dots = wormDotsIndicator.dots;
                        dots.remove(dots.size() - 1);
                    }
                }
                dotsIndicatorBase.refreshDots();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ImageView imageView = (ImageView) it.next();
                    // The float width is truncated, so 12.7 becomes 12; requestLayout makes the
                    // new width take effect.
                    int i2 = (int) dotsIndicatorBase.dotWidth;
                    imageView.getLayoutParams().width = i2;
                    imageView.requestLayout();
                }
                // With zero pages, no listener is removed or installed.
                if (((ContinuationOwner) dotsIndicatorBase.owner).getPageCount() > 0) {
                    ContinuationOwner continuationOwner = (ContinuationOwner) dotsIndicatorBase.owner;
                    ScrollSelectionListener scrollSelectionListener2 = (ScrollSelectionListener) continuationOwner.listener;
                    // If both exist, the listener stored by an earlier run is taken out of the
                    // RecyclerView's list before its replacement is created and stored on the
                    // owner.
                    if (scrollSelectionListener2 != null) {
                        ArrayList arrayList2 = ((RecyclerView) continuationOwner.recyclerView).Jc7Cysg7I7N1XtTWFR5LhUzqCGjR8;
                        if (arrayList2 != null) {
                            arrayList2.remove(scrollSelectionListener2);
                        }
                    }
                    WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) dotsIndicatorBase;
                    UpdaterState updaterState = new UpdaterState();
                    updaterState.indicator = wormDotsIndicator;
                    // -1 on both sides means that no position has been recorded yet.
                    updaterState.lastLeftPosition = -1;
                    updaterState.lastRightPosition = -1;
                    ContinuationOwner continuationOwner2 = (ContinuationOwner) dotsIndicatorBase.owner;
                    ScrollSelectionListener scrollSelectionListener = new ScrollSelectionListener(continuationOwner2, updaterState);
                    continuationOwner2.listener = scrollSelectionListener;
                    ((RecyclerView) continuationOwner2.recyclerView).cyLAlCgD4r(scrollSelectionListener);
                    ContinuationOwner continuationOwner3 = (ContinuationOwner) dotsIndicatorBase.owner;
                    RecyclerView.LayoutManager currentItem = continuationOwner3.getCurrentItem();
                    View view = ((CenterSnapHelper) continuationOwner3.viewProvider).orientationHelper(currentItem);
                    // If no view comes back for the current layout manager, the starting position
                    // is 0.
                    updaterState.setInitialPosition(view != null ? continuationOwner3.getCurrentItem().getPosition(view) : 0);
                    return;
                }
                return;
            default:
                this.indicator.resetIndicator();
                return;
        }
    }
}
